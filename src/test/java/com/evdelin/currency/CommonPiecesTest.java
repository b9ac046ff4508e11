/*
 * Tests two shared pieces under Robolectric: RemoteConfig's defaults and its fetching from a local
 * JSON file server, and FragmentTabAdapter's handling of a replaced fragment. JUnit makes a new
 * instance for each test, so each test gets its own HostActivity, whose pager hosts the adapter.
 */
package com.evdelin.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.evdelin.currency.callback.ResultListener;
import com.evdelin.pager.FragmentTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.JsonFileServer;

@RunWith(RobolectricTestRunner.class)
public class CommonPiecesTest {
    private final HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();

    private void fetch() throws InterruptedException {
        // fetch blocks until onComplete counts the latch down, and fails the test after 20
        // seconds.
        final CountDownLatch done = new CountDownLatch(1);
        RemoteConfig.fetch(host, "loan", new ResultListener() {
            @Override
            public void onComplete() {
                done.countDown();
            }
        });
        assertTrue("onComplete follows the fetch", done.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void configHasDefaultsThenKeepsWhatTheServiceGaveWhenItIsGone() throws Exception {
        RemoteConfig.init(host);
        // Before any fetch, the lookups return the values passed as defaults.
        assertEquals("YES", RemoteConfig.getString("isInAudit", "YES"));
        assertEquals("black", RemoteConfig.getString("LoanURL", "black"));

        // Port 0 lets the server choose a free port, and the system property points the config
        // fetch at it.
        JsonFileServer server = JsonFileServer.start(0, new File("stubs/server"));
        System.setProperty("pinjaman.config.url", server.getUrl());
        try {
            fetch();
            assertEquals("about:blank", RemoteConfig.getString("LoanURL", "black"));
            server.stop();
            // With the server gone the fetch still completes, and the value from the first fetch
            // is kept.
            fetch();
            assertEquals("about:blank", RemoteConfig.getString("LoanURL", "black"));
        } finally {
            server.stop();
            // Clearing the property keeps later tests off the stopped server.
            System.clearProperty("pinjaman.config.url");
        }
    }

    @Test
    public void tabAdapterShowsAReplacedFragment() {
        Fragment[] fragments = {new Fragment(), new Fragment()};
        FragmentTabAdapter adapter = new FragmentTabAdapter(host.getSupportFragmentManager(), fragments);
        host.pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment old = fragments[1];
        assertTrue(old.isAdded());

        fragments[1] = new Fragment();
        // Swapping slot 1 and notifying adds the new fragment and removes the old one, while slot
        // 0 stays added.
        adapter.setData(fragments);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments[1].isAdded());
        assertFalse(old.isAdded());
        assertTrue(fragments[0].isAdded());
    }
}
