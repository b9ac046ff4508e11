/*
 * Tests StackTraceUtil's text form of a throwable and its cropping of stack traces, using frames
 * built by frame, whose class names decide which frames count as the logger's.
 */
package com.elvishew.xlog.c.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.UnknownHostException;

import org.junit.Test;

public class StackTraceTest {

    private static StackTraceElement frame(String className) {
        return new StackTraceElement(className, "m", "F.java", 1);
    }

    @Test
    public void throwableAsText() {
        String text = StackTraceUtil.getStackTraceString(new IllegalStateException("boom"));
        assertTrue(text.startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(text.contains("throwableAsText"));
        assertEquals("", StackTraceUtil.getStackTraceString(null));
        // A cause chain holding an UnknownHostException gives an empty string, the same as null.
        assertEquals("", StackTraceUtil.getStackTraceString(new RuntimeException(new UnknownHostException("host"))));
    }

    @Test
    public void loggerFramesAreCutThenDepth() {
        StackTraceElement own = frame("com.elvishew.xlog.Logger");
        StackTraceElement app1 = frame("app.One");
        StackTraceElement app2 = frame("app.Two");
        StackTraceElement app3 = frame("app.Three");
        StackTraceElement[] trace = {own, own, app1, app2, app3};
        // The two leading logger frames are dropped first; depth 2 then keeps app1 and app2, and
        // depth 0 keeps all three app frames.
        assertArrayEquals(new StackTraceElement[]{app1, app2}, StackTraceUtil.getCroppedRealStackTrack(trace, 2));
        assertArrayEquals(new StackTraceElement[]{app1, app2, app3}, StackTraceUtil.getCroppedRealStackTrack(trace, 0));
        // Only logger frames: nothing is cut
        assertArrayEquals(new StackTraceElement[]{own, own}, StackTraceUtil.getCroppedRealStackTrack(new StackTraceElement[]{own, own}, -1));
    }
}
