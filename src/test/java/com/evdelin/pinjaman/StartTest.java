/*
 * Robolectric tests of app start: the Application set up from the manifest, the home MainActivity
 * routes to for each served audit state, and no home after back on the splash.
 */
package com.evdelin.pinjaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.working.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.tablemanager.Connector;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubs.server.JsonFileServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The home that the app, started on the given config, opens. */
    private String homeFor(String loanJson) throws Exception {
        JsonFileServer server = AppTestSupport.serveConfig(loanJson);
        try {
            return AppTestSupport.launch().getComponent().getClassName();
        } finally {
            server.stop();
        }
    }

    @Test
    public void applicationIsSetUpFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        // The running Application is the app's MyApplication class, so the manifest names it.
        assertTrue(app instanceof MyApplication);
        // LitePal is ready before any screen touches the database
        assertTrue(Connector.getDatabase().isOpen());
        // the analytics SDK gets the manifest's key and channel
        assertEquals("start local default", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
    }

    @Test
    public void routesToTheHomeThatTheAuditStateNames() throws Exception {
        // no config yet: the default, YES
        assertEquals(WorkActivity.class.getName(), homeFor(null));
        assertEquals(FinishActivity.class.getName(), homeFor("{\"isInAudit\": \"NO\"}"));
        assertEquals(WorkActivity.class.getName(), homeFor("{\"isInAudit\": \"YES\"}"));
    }

    @Test
    public void backDuringTheSplashOpensNoHome() throws Exception {
        // Back is pressed on the splash straight after setup; awaitStarted then waits 4 seconds
        // and must find no started activity.
        Robolectric.buildActivity(MainActivity.class).setup().get().onBackPressed();
        assertNull(AppTestSupport.awaitStarted(4000));
    }
}
