/*
 * Checks the built package target/app.ap_ against the generated R class by running aapt on it and
 * searching its text output.
 */
package com.melletra.stuntdeatharena;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    /**
     * Returns the standard output of aapt dump for one subcommand; the exit code is not checked.
     */
    static String dump(String what) throws Exception {
        return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_")
                .start().getInputStream().readAllBytes());
    }

    @Test
    public void packageHoldsEachIdOfR() throws Exception {
        String resources = dump("resources");
        // Styleable fields are skipped; each other id must appear as, e.g., 0x7f040001
        // com.melletra.stuntdeatharena:string/name:.
        for (Class<?> type : R.class.getClasses())
            for (Field f : type == R.styleable.class ? new Field[0] : type.getFields())
                assertTrue(resources.contains(String.format("0x%08x %s/%s:",
                        f.getInt(null), type.getName().replace(".R$", ":"), f.getName())));
        // The label, icon and banner must appear together, in this order.
        assertTrue(dump("badging").contains("label='Program' "
                + "icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"));
    }
}
