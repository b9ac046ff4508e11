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
        b platform = b.a();
        assertTrue(platform instanceof b.a_2);
        assertTrue(b.a() == platform);
        assertEquals(System.lineSeparator(), platform.b());
        assertTrue(platform.c() instanceof AndroidPrinter);
    }

    @Test
    public void plainPlatformPrintsToTheConsole() {
        assertTrue(new b().c() instanceof ConsolePrinter);
    }
}
