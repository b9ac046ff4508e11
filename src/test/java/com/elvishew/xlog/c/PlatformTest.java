/*
 * Checks that Platform.get picks the Android variant under Robolectric and returns that same
 * instance on each call, with the system line separator and an Android printer, while a plain
 * Platform prints to the console.
 */
package com.elvishew.xlog.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.ConsolePrinter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    @Test
    public void androidIsPickedOnceWithItsPrinter() {
        Platform platform = Platform.get();
        assertTrue(platform instanceof Platform.Android);
        assertTrue(Platform.get() == platform);
        assertEquals(System.lineSeparator(), platform.lineSeparator());
        assertTrue(platform.defaultPrinter() instanceof AndroidPrinter);
    }

    @Test
    public void plainPlatformPrintsToTheConsole() {
        assertTrue(new Platform().defaultPrinter() instanceof ConsolePrinter);
    }
}
