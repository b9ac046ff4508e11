/*
 * Robolectric tests of WorkActivity, the home for isInAudit YES: three tabs (Car, Notes, Work)
 * bound to a ViewPager, commands that swap tabs or open pages, a notes list, work entries that
 * open tools in FeatureActivity, a restart when the audit state changes, and the drawer variant
 * WorkHasNavActivity with its menu. Each test starts from AppTestSupport.freshProcess. The helpers
 * read a tab's custom label, press back through onKeyDown, let the drawer's slide finish and poll
 * for a toast.
 */
package com.evdelin.pinjaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.classic.car.CarMainFragment;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.pager.FragmentTabAdapter;
import com.evdelin.pinjaman.working.Fragment.FallbackFragment;
import com.evdelin.pinjaman.working.Fragment.WebFragmentFactory;
import com.evdelin.pinjaman.working.Fragment.WorkFragment;
import com.evdelin.pinjaman.working.activity.AboutActivity;
import com.evdelin.pinjaman.working.activity.FeatureActivity;
import com.evdelin.pinjaman.working.activity.WorkActivity;
import com.evdelin.pinjaman.working.activity.WorkHasNavActivity;
import com.sdj408010t.shandianjietiao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.JsonFileServer;

@RunWith(RobolectricTestRunner.class)
public class WorkHomeTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshProcess();
    }

    private static String tabTitle(TabLayout tabs, int index) {
        // The title is read from the tab's custom view; a tab without one throws
        // NullPointerException here.
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.tab_custom_tv)).getText().toString();
    }

    /**
     * Sends back as a key-down through onKeyDown, not onBackPressed; the drawer test passes a
     * WorkHasNavActivity here, so that class is a WorkActivity.
     */
    private static void pressBack(WorkActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Lets the drawer's slide run to its end, as the frames drawn meanwhile would. */
    private static void settle(DrawerLayout drawer) {
        // Advancing the clock one second runs the slide's queued steps; computeScroll lets the
        // drawer apply its scroller's last position, and the final idle runs what that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threeTabsFollowThePagerAndTheFirstBackShowsTheToast() {
        WorkActivity activity = Robolectric.buildActivity(WorkActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.Main_TabLayout);
        ViewPager pager = activity.findViewById(R.id.Main_ViewPager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Car Notes Work", tabTitle(tabs, 0) + " " + tabTitle(tabs, 1) + " " + tabTitle(tabs, 2));
        // Only tab 2, Work, is checked for an icon drawable.
        assertNotNull(((ImageView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_custom_iv)).getDrawable());
        // Pager and tabs are bound both ways: moving the pager to 2 selects tab 2, and selecting
        // tab 1 moves the pager to 1.
        pager.setCurrentItem(2);
        assertEquals(2, tabs.getSelectedTabPosition());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        // The first back only shows the exit toast and leaves the activity running.
        pressBack(activity);
        assertEquals(activity.getString(R.string.activity_exit_toast_text), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void commandsSwapTheTabs() {
        WorkActivity activity = Robolectric.buildActivity(WorkActivity.class).setup().get();
        FragmentTabAdapter adapter = (FragmentTabAdapter) ((ViewPager) activity.findViewById(R.id.Main_ViewPager)).getAdapter();
        View tabs = activity.findViewById(R.id.Main_TabLayout);

        // Command 3 starts CurrencyWebActivity with its address in the "url" extra.
        activity.onCommand(3, "http://localhost/page");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/page", web.getStringExtra("url"));

        Fragment car = adapter.getItem(0);
        // Command 4 with index "0" rebuilds tab 0: the adapter then gives a new CarMainFragment,
        // not the old instance.
        activity.onCommand(4, "0");
        assertNotSame(car, adapter.getItem(0));
        assertTrue(adapter.getItem(0) instanceof CarMainFragment);

        activity.onCommand(6, "http://localhost/agreement");
        // Command 6 needs the main looper idled before its WebPageFragment is in tab 2, unlike
        // commands 4, 12, 13 and 5 here.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = adapter.getItem(2);
        assertTrue(page instanceof WebFragmentFactory.WebPageFragment);
        // the page's back gives the work tab back (command 4 with its index)
        AppTestSupport.click(page.getView().findViewById(R.id.title_has_back));
        assertTrue(adapter.getItem(2) instanceof WorkFragment);

        // Command 12 puts a FallbackFragment in tab 2 and hides the tab bar; 13 shows the bar
        // again, and 5 brings back the WorkFragment.
        activity.onCommand(12, null);
        assertTrue(adapter.getItem(2) instanceof FallbackFragment);
        assertEquals(View.GONE, tabs.getVisibility());
        activity.onCommand(13, null);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        activity.onCommand(5, null);
        assertTrue(adapter.getItem(2) instanceof WorkFragment);
    }

    @Test
    public void notesTabKeepsTheNotesWritten() {
        WorkActivity activity = Robolectric.buildActivity(WorkActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.Main_ViewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Three notes are added, but the blank "  " is expected to be dropped, so the list holds
        // two, newest first: "second" at 0, "first" at 1.
        for (String note : new String[]{"first", "second", "  "}) {
            ((EditText) activity.findViewById(R.id.notes_input)).setText(note);
            AppTestSupport.click(activity.findViewById(R.id.notes_add));
        }
        ListView list = activity.findViewById(R.id.notes_list);
        assertEquals(2, list.getCount());
        assertEquals("second", list.getItemAtPosition(0));

        // Rebuilding the notes tab with command 4 keeps both notes, so they outlive the replaced
        // fragment instance.
        activity.onCommand(4, "1");
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again because the rebuilt tab has its own view.
        list = activity.findViewById(R.id.notes_list);
        assertEquals(2, list.getCount());
        assertEquals("first", list.getItemAtPosition(1));
    }

    @Test
    public void workEntriesOpenTheToolsInFeatureActivity() {
        WorkActivity activity = Robolectric.buildActivity(WorkActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.Main_ViewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The bill entry starts an intent that, built into FeatureActivity, shows the entry's
        // title and a BillMainFragment in the FeatureMain container.
        AppTestSupport.click(activity.findViewById(R.id.work_entry_bill));
        Intent intent = shadowOf(activity).getNextStartedActivity();

        FeatureActivity feature = Robolectric.buildActivity(FeatureActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.work_entry_bill), ((TextView) feature.findViewById(R.id.title_has_title)).getText().toString());
        assertTrue(feature.getSupportFragmentManager().findFragmentById(R.id.FeatureMain) instanceof bill.zts.com.bill.BillMainFragment);
        AppTestSupport.click(feature.findViewById(R.id.title_has_back));
        assertTrue(feature.isFinishing());
    }

    @Test
    public void aChangedAuditStateRestartsFromMainActivity() throws Exception {
        // The served state YES matches the WorkActivity home, so the first resume starts nothing
        // within 1.5 seconds.
        JsonFileServer server = AppTestSupport.serveConfig("{\"isInAudit\": \"YES\"}");
        try {
            ActivityController<WorkActivity> controller = Robolectric.buildActivity(WorkActivity.class).setup();
            controller.pause().resume();
            assertNull(AppTestSupport.awaitStarted(1500));

            server.stop();
            // server is reassigned, so the finally block stops this NO server; the YES one was
            // stopped just above.
            server = AppTestSupport.serveConfig("{\"isInAudit\": \"NO\"}");
            controller.pause().resume();
            // With the state changed to NO, the next resume is expected to start MainActivity
            // within 10 seconds and finish the home.
            assertEquals(MainActivity.class.getName(), AppTestSupport.awaitStarted(10000).getComponent().getClassName());
            assertTrue(controller.get().isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void drawerHomeOpensItsMenuAndBackClosesItFirst() throws Exception {
        WorkHasNavActivity activity = Robolectric.buildActivity(WorkHasNavActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.work_drawer_layout);
        View navButton = activity.findViewById(R.id.work_has_nav_navbutton);
        // The nav button opens the drawer and hides itself (INVISIBLE); back while the drawer is
        // open closes it and shows the button again, with no exit toast.
        AppTestSupport.click(navButton);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(View.INVISIBLE, navButton.getVisibility());
        pressBack(activity);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(View.VISIBLE, navButton.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());

        NavigationView nav = activity.findViewById(R.id.work_navigation_view);
        // The About item starts AboutActivity, whose back button finishes it.
        nav.getMenu().performIdentifierAction(R.id.nav_menu_about, 0);
        Intent about = shadowOf(activity).getNextStartedActivity();
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        AppTestSupport.click(aboutActivity.findViewById(R.id.about_back));
        assertTrue(aboutActivity.isFinishing());

        nav.getMenu().performIdentifierAction(R.id.nav_menu_checkversion, 0);
        // Check version shows a dialog at once; its result comes later as a toast, after which the
        // dialog is gone.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // the spinner's label takes its text's width, not the spinner's, on one line
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        TextView label = (TextView) box.getChildAt(1);
        // The label's width is its text's measured width rounded up, so 87.3 px of text gives 88.
        assertEquals((int) Math.ceil(label.getPaint().measureText(label.getText().toString())), label.getWidth());
        assertEquals(1, label.getLineCount());
        awaitToast(activity.getString(R.string.v1_work_three_toast_checkversion_text));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Clearing likewise ends with its toast and the dialog not showing.
        nav.getMenu().performIdentifierAction(R.id.nav_menu_clear, 0);
        awaitToast(activity.getString(R.string.v1_work_three_toast_clear_text));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Sleeps 20 ms and idles the main looper each pass, stopping once the latest toast matches or
     * 10 seconds have passed; the closing assertEquals fails on a timeout.
     */
    private static void awaitToast(String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000;
             System.currentTimeMillis() < end && !text.equals(ShadowToast.getTextOfLatestToast()); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
