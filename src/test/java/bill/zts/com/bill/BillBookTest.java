/*
 * Drives the bill book's screens end to end under Robolectric: bills are saved straight to the
 * database, the test activity is started, and its list, dialogs, toasts and started intents are
 * read back. Each test starts a local JSON file server whose URL goes into a system property for
 * the update check. RxJava IO work runs on the calling thread, and uncaught exceptions become test
 * failures. tearDown undoes each of these steps. Work posted to the main looper runs only when a
 * test calls idle().
 */
package bill.zts.com.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.TextView;

import bill.zts.com.bill.db.BillDb;
import bill.zts.com.bill.db.SQBill;
import bill.zts.com.bill.mvp.BillDetailPresenter;
import bill.zts.com.bill.mvp.BillSavePresenter;
import bill.zts.com.bill.ui.activity.DatePickerActivity;
import bill.zts.com.bill.ui.activity.WebPageActivity;
import bill.zts.com.bill.ui.activity.tt;
import bill.zts.com.bill.ui.adapter.BillAdapter;
import bill.zts.com.bill.ui.fragment.BillDialogFragment;
import bill.zts.com.bill.ui.fragment.LoginDialog;
import bill.zts.com.bill.ui.fragment.SettingFragment;
import bill.zts.com.bill.ui.model.BillRecord;
import bill.zts.com.bill.ui.model.DayBill;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubs.server.JsonFileServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BillBookTest {
    private JsonFileServer server;

    @Before
    public void setUp() throws Exception {
        server = JsonFileServer.start(0, new File("stubs/server"));
        System.setProperty("bill.update.url", server.getUrl() + "apps/latest/YOUR_APP_ID");
        // With the immediate scheduler, IO work finishes inside the call that starts it, so its
        // results are waiting on the main looper when idle() drains it.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // What would end the app on a device fails the test
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        // 1.10 is the version the served update offers (the dialog shown for 1.9 names it), so by
        // default starting the activity shows no update dialog.
        version("1.10");
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so the immediate one does not leak into other test
        // classes.
        RxJavaHooks.reset();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        System.clearProperty("bill.update.url");
        server.stop();
    }

    @Test
    public void listShowsBillsByMonthAndItsFooterLoadsTheNextMonth() throws Exception {
        // Two bills in different months, stored as yyyyMMdd integers: April 2 and May 17, 2024.
        bill(20240402, "12");
        bill(20240517, "30");
        TestActivity activity = start();
        assertEquals("Bills", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = list(activity);
        // Only the newest month is listed at first: its header, its bill and a footer row. The
        // bill's number is its database id, and it has 0 days because no day entries exist yet.
        assertEquals(Arrays.asList("2024-05", "No. 2, 2024-05-17: 30 \uffe5 (0 days)", "Load more"), rows(list));
        // Position 2 is the footer. Clicking it inserts the April header and bill above the
        // footer.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(Arrays.asList("2024-05", "No. 2, 2024-05-17: 30 \uffe5 (0 days)", "2024-04",
                "No. 1, 2024-04-02: 12 \uffe5 (0 days)", "Load more"), rows(list));

        // bills added from another thread reach the list with its notify, on the main thread
        Thread other = new Thread(() -> ((BillAdapter) list.getAdapter()).addAllAndRefresh(Arrays.asList(new BillRecord())));
        other.start();
        other.join();
        // Nothing has changed yet, because both the add and its notify are waiting on the main
        // looper.
        assertEquals(5, list.getAdapter().getItemCount());
        idle();
        // Once the looper runs, the one added bill turns 5 rows into 6.
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingABillAddsTheEnteredDaysAsTags() {
        int id = bill(20240517, "30");
        TestActivity activity = start();
        RecyclerView list = list(activity);
        // Position 1 is the May bill under its month header. A tap opens the add dialog fragment
        // tagged loginDialog.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        View dialog = ((LoginDialog) activity.getFragmentManager().findFragmentByTag("loginDialog")).getView();
        // add keeps the dialog open for another day. Menu text is split at commas, so "rice, tea"
        // becomes two tags.
        enter(dialog, "05-17", "rice, tea", R.id.add_bill_add);
        // save stores both entered days, which gives the bill 2 entries.
        enter(dialog, "05-18", "soup", R.id.add_bill_save);
        idle();
        assertEquals(2, BillDb.findBill(String.valueOf(id)).getEntries().size());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // One money tag per day, and one menu tag per item across all days.
        assertEquals(Arrays.asList("05-17 \uffe5", "05-18 \uffe5"), texts(row.findViewById(R.id.list_item_tag_bill)));
        assertEquals(Arrays.asList("rice", "tea", "soup"), texts(row.findViewById(R.id.list_item_tag_bill_menu)));

        // A second tap reopens the dialog; there the 05-19 day is cancelled, so the entry count
        // stays 2 and the row reads 2 days.
        row.performClick();
        idle();
        dialog = ((LoginDialog) activity.getFragmentManager().findFragmentByTag("loginDialog")).getView();
        enter(dialog, "05-19", "tea", R.id.add_bill_cancel);
        idle();
        assertEquals(2, BillDb.findBill(String.valueOf(id)).getEntries().size());
        assertEquals("No. 1, 2024-05-17: 30 \uffe5 (2 days)", rows(list).get(1));
    }

    @Test
    public void theButtonEntersANewBillThatTheListShows() {
        TestActivity activity = start();
        // The button starts the date picker for a result. The test builds that picker from the
        // same intent, fills it in, and hands its result back by hand.
        activity.findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // DatePicker months count from 0, so the month 4 set below is May and the bill lands on
        // 2024-05-17.
        DatePickerActivity picker = Robolectric.buildActivity(DatePickerActivity.class, intent).setup().get();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(2024, 4, 17);
        ((TextView) picker.findViewById(R.id.date_picker_total)).setText("30");
        picker.findViewById(R.id.date_picker_save).performClick();
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code to the list activity with no data intent.
        shadowOf(activity).receiveResult(intent, shadowOf(picker).getResultCode(), null);
        idle();
        // The new bill gets id 1 because the table started empty.
        assertEquals(Arrays.asList("2024-05", "No. 1, 2024-05-17: 30 \uffe5 (0 days)", "Load more"), rows(list(activity)));
    }

    @Test
    public void longTapShowsTheBillOrSaysItIsEmpty() throws Exception {
        int id = bill(20240517, "30");
        // A bill with an empty total and no days, which the long tap treats as empty.
        bill(20240516, "");
        // Gives the first bill one day with one menu item, which the dialog lists.
        BillDb.saveBills(id, Arrays.asList(day("05-17", "rice")));
        // The controller is kept so the activity's state can be saved later.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        idle();
        TestActivity activity = controller.get();
        RecyclerView list = list(activity);
        // A long tap on the first bill opens a dialog with its total, day tags and menu tags.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("总钱： 30 ￥", ((TextView) dialog.findViewById(R.id.dialog_picker_total_money)).getText().toString());
        assertEquals(Arrays.asList("05-17 ￥"), texts(dialog.findViewById(R.id.picker_tag_bill_money)));
        assertEquals(Arrays.asList("rice"), texts(dialog.findViewById(R.id.picker_tag_bill_menu)));
        // the process dies, its statics with it, and the dialog is restored from the saved state
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // Nulls every non-final static of the dialog fragment, so the reopened dialog can only
        // take its data from the saved bundle.
        for (Field field : BillDialogFragment.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        // A new activity restored from the bundle has to show the same total again.
        Robolectric.buildActivity(TestActivity.class).setup(state);
        idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("总钱： 30 ￥", ((TextView) dialog.findViewById(R.id.dialog_picker_total_money)).getText().toString());

        // Position 2 is the bill with the empty total; its long tap shows a toast instead of a
        // dialog.
        list.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        assertEquals("This bill is empty", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion sees only the toast raised after this point.
        ShadowToast.reset();
        // An id with no row in the table gives the same empty message.
        new BillDetailPresenter(activity, (BillAdapter) list.getAdapter()).loadBill("99");
        assertEquals("This bill is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsOfferedAndOpensItsPage() {
        // Installed 1.9 is older than the offered 1.10, so start() shows the update dialog.
        version("1.9");
        TestActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("1.10"));
        // The positive button starts the page activity with the page named in its extra.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("about:blank", page.getStringExtra(WebPageActivity.EXTRA_PAGE));
        // a page with a URL scheme loads as a URL
        WebView view = Robolectric.buildActivity(WebPageActivity.class, page).setup().get().findViewById(R.id.web_page_view);
        assertEquals("about:blank", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void theSameVersionOrNoServiceOffersNothing() {
        // The same version, checked against a live server, must offer nothing.
        start();
        // With the server stopped the check fails, so even the older 1.0 gets no dialog and the
        // list still gets its BillAdapter.
        server.stop();
        version("1.0");
        RecyclerView list = list(start());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(list.getAdapter() instanceof BillAdapter);
    }

    @Test
    public void webPageLoadsAUrlOrAnAssetPageShowingLoadingUntilDone() {
        WebPageActivity web = web("http://localhost/update");
        WebView view = web.findViewById(R.id.web_page_view);
        assertEquals("http://localhost/update", shadowOf(view).getLastLoadedUrl());
        WebChromeClient client = shadowOf(view).getWebChromeClient();
        // Below 100 the progress view stays visible; at 100 it is hidden.
        client.onProgressChanged(view, 50);
        assertEquals(View.VISIBLE, web.findViewById(R.id.web_page_progress).getVisibility());
        client.onProgressChanged(view, 100);
        assertEquals(View.GONE, web.findViewById(R.id.web_page_progress).getVisibility());

        // A name without a scheme is loaded as page data: litepal.xml is found, and missing.html
        // gives the error page.
        view = web("litepal.xml").findViewById(R.id.web_page_view);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("<litepal>"));
        view = web("missing.html").findViewById(R.id.web_page_view);
        assertTrue(shadowOf(view).getLastLoadData().data.startsWith("<h1>Unable to load</h1>"));
    }

    @Test
    public void ttShowsItsSnackbarAndSettingsOpen() {
        tt activity = Robolectric.buildActivity(tt.class).setup().get();
        // The button shows a snackbar; idle lets its text be posted before it is read.
        activity.findViewById(R.id.fab).performClick();
        idle();
        TextView bar = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Replace with your own action", bar.getText().toString());
        // The settings screen is only checked to start without throwing.
        Robolectric.buildActivity(SettingFragment.class).setup();
    }

    @Test
    public void savedDaysAreTheListedOnesAndTheEnteredOne() {
        List<List<DayBill>> saved = new ArrayList<>();
        // No activity is passed; the view is a method reference that records each list the
        // presenter saves.
        BillSavePresenter presenter = new BillSavePresenter(null, saved::add);
        List<DayBill> listed = Arrays.asList(day("05-17", "rice"), day("05-18", "tea"));
        // Of these four submits only three save. A new day is appended only with both a date and
        // menu items; when either is missing the listed days alone are saved; when everything is
        // empty nothing is saved.
        presenter.submitBills(listed, "05-19", Arrays.asList("soup"));
        presenter.submitBills(listed, "", Arrays.asList("soup"));
        presenter.submitBills(listed, "05-19", new ArrayList<String>());
        presenter.submitBills(new ArrayList<DayBill>(), "", new ArrayList<String>());
        assertEquals(3, saved.size());
        assertEquals("05-19", saved.get(0).get(2).getDate());
        assertEquals(3, saved.get(0).size());
        assertEquals(listed, saved.get(1));
        assertEquals(listed, saved.get(2));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper; tests call it after each action whose effect
        // is posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void version(String name) {
        // Sets the version name in the package info Robolectric keeps for the app, which is the
        // version the update check compares with.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.sdj408010t.shandianjietiao").versionName = name;
    }

    /**
     * Saves a bill straight to the database and returns its id, which the list shows as the bill's
     * number.
     */
    private static int bill(int intDay, String total) {
        SQBill bill = new SQBill();
        bill.setIntDay(intDay);
        bill.setTotalMoney(total);
        bill.save();
        return bill.getId();
    }

    private static DayBill day(String date, String... menu) {
        DayBill day = new DayBill();
        day.setDate(date);
        // The menu is copied into an ArrayList, because the list Arrays.asList returns is fixed in
        // size.
        day.setMenuItems(new ArrayList<>(Arrays.asList(menu)));
        return day;
    }

    private static TestActivity start() {
        // idle after setup lets the first posted load fill the list before the test reads it.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        idle();
        return activity;
    }

    private static WebPageActivity web(String page) {
        Intent intent = new Intent().putExtra(WebPageActivity.EXTRA_PAGE, page);
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    /** The text of each row: a head's or footer's own, a bill's text line. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads each row from its view holder, so only rows the list has laid out can be read.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Headers and the footer are bare TextViews; bill rows keep their text in
            // item_bill_tv.
            rows.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.item_bill_tv))).getText().toString());
        }
        return rows;
    }

    private static List<String> texts(ViewGroup tags) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            texts.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void enter(View dialog, String date, String menu, int button) {
        ((TextView) dialog.findViewById(R.id.add_bill_date)).setText(date);
        ((TextView) dialog.findViewById(R.id.add_bill_menu)).setText(menu);
        // Fills the dialog's date and menu fields, then presses the given button.
        dialog.findViewById(button).performClick();
    }
}
