/*
 * Exercises the car tab of the audit home under Robolectric. Expenses are saved as ConsumerDetail
 * records, then showCarTab resets the process, builds WorkActivity and takes the tab's
 * CarMainFragment from the pager adapter. The data tests save their expenses before calling
 * showCarTab. page, row and text then read the child pages and their bound rows, so main must be
 * set before they run. The checks cover the pages' shared component, the list and timeline rows,
 * the chart's year popup and monthly totals, the saved chart image, and the offsets
 * RelativePopupWindow computes around an anchor.
 */
package com.classic.car.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.classic.car.CarMainFragment;
import com.classic.car.R;
import com.classic.car.app.CarApplication;
import com.classic.car.entity.ChartPoint;
import com.classic.car.entity.ConsumerDetail;
import com.classic.car.ui.activity.AddConsumerActivity;
import com.classic.car.ui.activity.ChartActivity;
import com.classic.car.ui.widget.RelativePopupWindow;
import com.classic.car.utils.Util;
import com.evdelin.pager.FragmentTabAdapter;
import com.evdelin.pinjaman.AppTestSupport;
import com.evdelin.pinjaman.working.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarMainFragmentTest {
    /**
     * Both are set by showCarTab and read by page and the tests; they stay null until it runs.
     */
    FragmentActivity activity;
    CarMainFragment main;

    /** Saves an expense at noon of the given day (month from 1). */
    void expense(int year, int month, int day, int type, float money, String notes) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so month 4 becomes April. set leaves the seconds and
        // milliseconds of the current time, which the minute-level times checked below do not
        // show.
        calendar.set(year, month - 1, day, 12, 0);
        new ConsumerDetail(calendar.getTimeInMillis(), type, money, 0, 0, 0, notes).save();
    }

    /** The car tab as the app shows it: the first tab of the audit home. */
    void showCarTab() throws Exception {
        // Resets static state left by earlier tests and runs the application's onCreate again
        // before the home is built.
        AppTestSupport.freshProcess();
        activity = Robolectric.buildActivity(WorkActivity.class).setup().get();
        ViewPager tabs = activity.findViewById(R.id.Main_ViewPager);
        // The adapter hands back the fragment it holds for tab 0; the cast fails if that tab is
        // not the car page.
        main = (CarMainFragment) ((FragmentTabAdapter) tabs.getAdapter()).getItem(0);
        // Runs pending main-looper work so that what the home posted while starting has run before
        // the pages are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends Fragment> T page(Class<T> type) {
        // Returns the first child fragment of the given class; a missing page fails the test with
        // its class in the message rather than with a null.
        for (Fragment fragment : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type + " not shown");
    }

    View row(RecyclerView list, int position) {
        // Only rows already laid out have a view holder, so for any other position this throws a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void carTabHoldsThePagesInjectedAndOpensTheForm() throws Exception {
        showCarTab();
        Object component = ((CarApplication) activity.getApplication()).getAppComponent();
        // Each page must hold the very instance the application owns, not a second component.
        assertSame(component, page(CarFragment.class).appComponent);
        assertSame(component, page(TimelineFragment.class).appComponent);
        assertSame(component, page(ChartFragment.class).appComponent);
        // The add button must start the form activity; its class name is read off the recorded
        // intent.
        main.getView().findViewById(R.id.car_main_add).performClick();
        assertEquals(AddConsumerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsTheHeaderThenEachExpenseNewestFirst() throws Exception {
        // Saved out of date order, so the checks below prove the list sorts them: 2023-04-01 at
        // position 1, 2023-03-10 at 2 and 1965-06-30 at 3.
        expense(2023, 3, 10, 1, 12.5f, "");
        expense(2023, 4, 1, 0, 40, "Full tank");
        // dated before 1970: its time is negative
        expense(1965, 6, 30, 2, 8, "");
        showCarTab();
        RecyclerView list = (RecyclerView) page(CarFragment.class).getView();
        // Three expenses plus the header row at position 0 make four items.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("1965-06-30", text(row(list, 3), R.id.item_consumer_detail_time));
        // The header row has no money view, so findViewById returns null there.
        assertNull(row(list, 0).findViewById(R.id.item_consumer_detail_money));
        View fuel = row(list, 1);
        // The amount shows with two decimals, so 40 becomes 40.00; type 0 shows as Fuel and type 1
        // as Maintenance.
        assertEquals("40.00", text(fuel, R.id.item_consumer_detail_money));
        assertEquals("Fuel", text(fuel, R.id.item_consumer_detail_tag));
        assertEquals("2023-04-01", text(fuel, R.id.item_consumer_detail_time));
        assertEquals("Full tank", text(fuel, R.id.item_consumer_detail_notes));
        assertEquals(View.VISIBLE, fuel.findViewById(R.id.item_consumer_detail_notes).getVisibility());
        View service = row(list, 2);
        assertEquals("Maintenance", text(service, R.id.item_consumer_detail_tag));
        // Empty notes hide both the notes text and its icon, while the fuel row's notes stay
        // visible.
        assertEquals(View.GONE, service.findViewById(R.id.item_consumer_detail_notes).getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.item_consumer_detail_notes_icon).getVisibility());

        RecyclerView timeline = page(TimelineFragment.class).mRecyclerView;
        assertNull(row(timeline, 0).findViewById(R.id.item_timeline_money));
        View first = row(timeline, 1);
        assertEquals("Fuel", text(first, R.id.item_timeline_content));
        assertEquals("40.00", text(first, R.id.item_timeline_money));
        // The timeline puts date and time on two lines; the noon that expense sets gives 12:00.
        assertEquals("2023-04-01\n12:00", text(first, R.id.item_timeline_time));
        assertEquals("1965-06-30\n12:00", text(row(timeline, 3), R.id.item_timeline_time));
    }

    @Test
    public void yearPickedInThePopupChartsThatYearAndTheChartSavesAsAnImage() throws Exception {
        // The dates sit on both sides of 2023's edges, with one before 1970, so the 2023 totals
        // must leave out 2022-12-31 and 2024-01-01.
        expense(2022, 12, 31, 0, 7, "");
        expense(2023, 3, 10, 1, 10, "");
        expense(2023, 3, 20, 0, 2.5f, "");
        expense(2023, 12, 31, 2, 5, "");
        expense(2024, 1, 1, 0, 20, "");
        expense(1965, 6, 30, 0, 3, "");
        showCarTab();
        View page = page(ChartFragment.class).getView();
        TextView year = (TextView) page.findViewById(R.id.chart_year);
        year.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView years = (ListView) popup.getContentView().findViewById(R.id.popup_lv);
        // Finds the popup position holding the Integer 2023; index stays -1 if the year is absent.
        int index = -1;
        for (int i = 0; i < years.getCount(); i++) {
            if (years.getItemAtPosition(i).equals(2023)) index = i;
        }
        // The last two entries are 2022 then 1965, so the list ends with the oldest years in
        // descending order.
        assertEquals(2022, years.getItemAtPosition(years.getCount() - 2));
        assertEquals(1965, years.getItemAtPosition(years.getCount() - 1));
        // Picking the row must close the popup and put the year on the year view.
        years.performItemClick(null, index, index);
        assertFalse(popup.isShowing());
        assertEquals("2023", year.getText().toString());

        // There is one point per month, and x is the month index. In 2023 March holds 10 + 2.5 =
        // 12.5 at index 2 and December holds 5 at index 11, whatever the type, and every other
        // month is 0.
        List<ChartPoint> points = Util.getChartPoints(2023);
        assertEquals(12, points.size());
        float[] totals = new float[12];
        for (ChartPoint point : points) totals[(int) point.getX()] = point.getY();
        assertArrayEquals(new float[]{0, 0, 12.5f, 0, 0, 0, 0, 0, 0, 0, 0, 5}, totals, 0);

        page.findViewById(R.id.chart_view).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Clicking the chart passes the selected year to ChartActivity.
        assertEquals(2023, intent.getIntExtra(ChartActivity.EXTRA_YEAR, 0));
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        chart.findViewById(R.id.chart_download).performClick();
        String saved = ShadowToast.getTextOfLatestToast().toString();
        // The toast's text holds the saved path from its first slash on, and cutting there gives
        // the file to check.
        File file = new File(saved.substring(saved.indexOf('/')));
        assertTrue(file.getName().endsWith("2023.png") && file.length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        chart.findViewById(R.id.chart_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back must finish the chart activity.
        assertTrue(chart.isFinishing());
    }

    @Test
    public void popupAlignsOnTheAnchor() {
        Context context = RuntimeEnvironment.getApplication();
        final int[] at = new int[2];
        // Both show methods only record the offsets they are given, so the alignment arithmetic
        // runs without showing a window.
        RelativePopupWindow popup = new RelativePopupWindow() {
            @Override
            public void showAtLocation(View parent, int gravity, int x, int y) {
                at[0] = x;
                at[1] = y;
            }

            @Override
            public void showAsDropDown(View anchor, int x, int y, int gravity) {
                at[0] = x;
                at[1] = y;
            }
        };
        popup.setContentView(new View(context));
        popup.setWidth(80);
        popup.setHeight(100);
        View anchor = new View(context);
        // layout gives the unattached anchor a size of 200 by 40.
        anchor.layout(0, 0, 200, 40);
        // vertical, horizontal alignment, then the popup's expected x, y
        int[][] cases = {{0, 0, 60, -30}, {1, 1, -80, -100}, {3, 2, 200, 0}, {4, 4, 120, -60}, {2, 3, 0, 40}};
        for (int[] c : cases) {
            popup.showAlignedAt(anchor, c[0], c[1], false);
            assertArrayEquals(new int[]{c[2], c[3]}, at);
        }
        // Clipped, the offsets are the drop-down's, from below the anchor
        popup.showAlignedAt(anchor, 0, 0, true);
        // Centred gives y -30 from the anchor's top; measured from its bottom that is -30 - 40 =
        // -70, while x stays 60.
        assertArrayEquals(new int[]{60, -70}, at);
    }
}
