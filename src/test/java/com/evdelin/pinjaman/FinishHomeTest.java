/*
 * Robolectric tests of the home FinishActivity shows when the served config has isInAudit NO.
 * setUp serves a config with four page addresses through a local JSON server and waits for
 * RemoteConfig.fetch to report completion. Only then does it build the activity, so the tabs can
 * load those addresses. It keeps the pager's FragmentTabAdapter, through which page() reaches each
 * tab's fragment and WebView. The tests check each tab's loaded address and the back and service
 * buttons, commands sent through the page's JavaScript bridge, and whether a home restored later
 * restarts from MainActivity.
 */
package com.evdelin.pinjaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.currency.CurrencyWebView;
import com.evdelin.currency.RemoteConfig;
import com.evdelin.currency.callback.ResultListener;
import com.evdelin.notepad.ui.activity.NotesFragment;
import com.evdelin.pager.FragmentTabAdapter;
import com.evdelin.pinjaman.finish.FinishActivity;
import com.evdelin.pinjaman.startup.DeviceInfo;
import com.evdelin.pinjaman.working.Fragment.WebFragmentFactory;
import com.evdelin.pinjaman.working.Fragment.WorkFragment;
import com.sdj408010t.shandianjietiao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.JsonFileServer;

@RunWith(RobolectricTestRunner.class)
public class FinishHomeTest {
    /**
     * Serves the config JSON and is stopped in tearDown; the restore test stops it and puts a YES
     * server in its place, which tearDown then stops.
     */
    private JsonFileServer server;
    /**
     * A field rather than a local, so the restore test can replace it with a newly built home and
     * drive pause and resume on that.
     */
    private ActivityController<FinishActivity> controller;
    private FinishActivity activity;
    private FragmentTabAdapter adapter;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess();
        server = AppTestSupport.serveConfig("{\"isInAudit\": \"NO\", \"LoanURL\": \"http://localhost/loan\","
                + " \"CardURL\": \"http://localhost/card\", \"RecommendURL\": \"http://localhost/recommend\","
                + " \"HotURL\": \"http://localhost/hot\"}");
        // The fetch reports back through onComplete, so the latch makes setUp wait; await gives
        // false after 20 seconds without it, and setUp then fails instead of building the home on
        // an unfetched config.
        final CountDownLatch fetched = new CountDownLatch(1);
        // A bare Activity built by Robolectric only supplies the Context for the fetch.
        RemoteConfig.fetch(Robolectric.buildActivity(Activity.class).get(), "loan", new ResultListener() {
            @Override
            public void onComplete() {
                fetched.countDown();
            }
        });
        assertTrue(fetched.await(20, TimeUnit.SECONDS));
        controller = Robolectric.buildActivity(FinishActivity.class).setup();
        activity = controller.get();
        adapter = (FragmentTabAdapter) ((ViewPager) activity.findViewById(R.id.no_audit_ViewPager)).getAdapter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the WebView from the view of the fragment at that tab index; if that fragment has no
     * view yet, getView() gives null and this throws NullPointerException.
     */
    private WebView page(int tab, int id) {
        return (WebView) adapter.getItem(tab).getView().findViewById(id);
    }

    @Test
    public void fourTabsLoadTheirConfigAddresses() {
        TabLayout tabs = activity.findViewById(R.id.no_audit_TabLayout);
        assertEquals(4, tabs.getTabCount());
        // Only tab 2's custom label is checked, against the supermarket string.
        assertEquals(activity.getString(R.string.n_audit_supermarket_text),
                ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_custom_tv)).getText());
        assertEquals("http://localhost/loan", shadowOf(page(0, R.id.no_audit_ai)).getLastLoadedUrl());
        assertEquals("http://localhost/card", shadowOf(page(1, R.id.no_audit_credit)).getLastLoadedUrl());
        assertEquals("http://localhost/hot", shadowOf(page(3, R.id.no_audit_person)).getLastLoadedUrl());
        // the recommended page loads when its tab becomes visible
        assertNull(shadowOf(page(2, R.id.no_audit_supermarket)).getLastLoadedUrl());
        tabs.getTabAt(2).select();
        assertEquals("http://localhost/recommend", shadowOf(page(2, R.id.no_audit_supermarket)).getLastLoadedUrl());

        // With canGoBack set on the shadow, the back button is expected to call goBack, which the
        // shadow counts.
        shadowOf(page(0, R.id.no_audit_ai)).setCanGoBack(true);
        AppTestSupport.click(adapter.getItem(0).getView().findViewById(R.id.back));
        assertEquals(1, shadowOf(page(0, R.id.no_audit_ai)).getGoBackInvocations());
        // without a ServiceURL the device id is the address
        AppTestSupport.click(adapter.getItem(0).getView().findViewById(R.id.service));
        // The service button starts CurrencyWebActivity with the address in the "url" extra.
        Intent service = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(DeviceInfo.getDeviceId(activity), service.getStringExtra("url"));
        // The started intent is built into a real activity to check the other end: title
        // "Service", the same address loaded, and the title's back button finishing it.
        CurrencyWebActivity page = Robolectric.buildActivity(CurrencyWebActivity.class, service).setup().get();
        assertEquals("Service", ((TextView) page.findViewById(R.id.title_has_title)).getText());
        assertEquals(service.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.currency_web_view)).getLastLoadedUrl());
        AppTestSupport.click(page.findViewById(R.id.title_has_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void commandsFromThePageReachTheHome() {
        // Commands reach the home through the Bridge object registered on tab 0's WebView under
        // the name "app".
        CurrencyWebView.Bridge bridge = (CurrencyWebView.Bridge) shadowOf(page(0, R.id.no_audit_ai)).getJavascriptInterface("app");
        bridge.onCommand(6, "http://localhost/agreement");
        // Each command's effect is asserted only after the main looper is idled, which runs what
        // the bridge call left queued.
        shadowOf(Looper.getMainLooper()).idle();
        // Command 6 with an address puts a WebPageFragment in tab 2; command 5 puts the
        // WorkFragment back.
        assertTrue(adapter.getItem(2) instanceof WebFragmentFactory.WebPageFragment);
        bridge.onCommand(5, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.getItem(2) instanceof WorkFragment);
        // 4 remakes the tab it names; the agreement page's back gives the work page
        bridge.onCommand(6, "http://localhost/agreement");
        // Both commands are queued before one idle; afterwards tab 1 is a NotesFragment and tab 2
        // still the web page.
        bridge.onCommand(4, "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.getItem(1) instanceof NotesFragment);
        assertTrue(adapter.getItem(2) instanceof WebFragmentFactory.WebPageFragment);
        // No idle is needed here: the back click restores WorkFragment in tab 2 at once.
        AppTestSupport.click(adapter.getItem(2).getView().findViewById(R.id.title_has_back));
        assertTrue(adapter.getItem(2) instanceof WorkFragment);
        // Command 3 opens its address in a new activity, read from the started intent's "url"
        // extra.
        bridge.onCommand(3, "http://localhost/page");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost/page", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // Back from the page shows the exit toast rather than leaving.
        bridge.back();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.activity_exit_toast_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHomeRestoredInANewProcessRestartsOnlyWhenTheAuditStateChanged() throws Exception {
        // the process died with NO stored; Android restores the home without MainActivity
        AppTestSupport.freshProcess();
        // A home built after freshProcess stands for the one Android restores; the NO stored by
        // setUp matches it.
        controller = Robolectric.buildActivity(FinishActivity.class).setup();
        // Pause and resume make the home check the audit state again; while it is unchanged,
        // awaitStarted finds no started activity within 1.5 seconds and the home is not finishing.
        controller.pause().resume();
        assertNull(AppTestSupport.awaitStarted(1500));
        assertFalse(controller.get().isFinishing());

        server.stop();
        // Now the served state is YES, so the next resume is expected to start MainActivity within
        // 10 seconds and finish the home.
        server = AppTestSupport.serveConfig("{\"isInAudit\": \"YES\"}");
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), AppTestSupport.awaitStarted(10000).getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
