/*
 * Robolectric tests of what opening a push notification starts. push() sends the
 * notification-opened broadcast with the app's package as category, idles the main looper so the
 * receiver runs, and returns the next activity the application started. A message whose JSON extra
 * has an address under "a" opens JPushActivity on that address. Without an address, MainActivity
 * is started when no home runs, otherwise the running WorkActivity or FinishActivity, whose
 * declared launch mode must be singleTask.
 */
package com.evdelin.pinjaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdelin.pinjaman.common.jpush.JPushActivity;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.activity.WorkActivity;
import com.sdj408010t.shandianjietiao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess();
    }

    /** Sends the push broadcast (with the given extra JSON, if any) and returns what it started. */
    private Intent push(String extra) {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName());
        // With null the extra is left out entirely, which is the case of a push without an
        // address.
        if (extra != null) {
            push.putExtra("cn.jpush.android.EXTRA", extra);
        }
        app.sendBroadcast(push);
        // Robolectric delivers the broadcast through the main looper, so it is idled before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPushWithAUrlOpensItsPage() {
        Intent started = push("{\"a\": \"http://localhost/news\"}");
        JPushActivity page = Robolectric.buildActivity(JPushActivity.class, started).setup().get();
        // The page's title is the app's name, and its WebView loads the pushed address.
        assertEquals(app.getString(R.string.app_name), ((TextView) page.findViewById(R.id.title_has_title)).getText());
        assertEquals("http://localhost/news", shadowOf((WebView) page.findViewById(R.id.jush_webview)).getLastLoadedUrl());

        // back, with no home running, starts the app again
        AppTestSupport.click(page.findViewById(R.id.title_has_back));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPushWithoutAUrlBringsBackTheRunningHome() throws Exception {
        // No home has been built yet, so this push starts MainActivity.
        assertEquals(MainActivity.class.getName(), push(null).getComponent().getClassName());
        // Once a WorkActivity exists, the same push names it instead; the same follows for
        // FinishActivity.
        Robolectric.buildActivity(WorkActivity.class).setup();
        assertBroughtBack(WorkActivity.class, push(null));
        Robolectric.buildActivity(FinishActivity.class).setup();
        assertBroughtBack(FinishActivity.class, push(null));
    }

    /** The running home is started as a single task: brought back, not made a second time. */
    private void assertBroughtBack(Class<?> home, Intent started) throws Exception {
        assertEquals(home.getName(), started.getComponent().getClassName());
        // Single-task is checked on the launchMode the package manager reports for the started
        // component, not on flags of the intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(started.getComponent(), 0).launchMode);
    }
}
