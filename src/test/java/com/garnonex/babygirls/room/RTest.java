/*
 * Checks that the resource ids compiled into R match those that aapt assigns when it regenerates
 * R.java from the manifest and resources.
 */
package com.garnonex.babygirls.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachResourceItsId() throws Exception {
        // The test fails unless aapt exits with 0.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-m", "-J", "target", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start().waitFor());
        // The -m flag writes the output under package directories inside target.
        String built = Files.readString(Path.of("target/com/garnonex/babygirls/room/R.java"));
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                if (f.getType() == int.class && type != R.styleable.class)
                    assertTrue(f.getName(), built.contains(String.format(" %s=0x%x;", f.getName(), f.getInt(null))));
    }
}
