/*
 * Tests the book page, MainFragment, as the app's FeatureActivity hosts it, driving
 * AddItemActivity and AddDescription through the intents the pages start. open builds the host and
 * finds the fragment. After each change, whether a resume or a swipe, waitForList notices the
 * reload when the fragment's adapter is replaced, then runs a second of delayed main-looper work.
 * host and fragment are shared by every helper, so open must run first in each test. The totals
 * follow the saved entries: cost, earn, and the balance as earn minus cost.
 */
package com.evdelin.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdelin.pinjaman.working.activity.FeatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EarnBookTest {
    private ActivityController<FeatureActivity> host;
    private MainFragment fragment;

    @Test
    public void bookPageShowsItsHintOnceTogglesTheBalanceAndKeepsTheHeaderImage() throws Exception {
        open();
        // The hint shows on first open and hides on a click; after the restart below it stays
        // hidden.
        assertEquals(View.VISIBLE, view(R.id.main_first_begin).getVisibility());
        view(R.id.main_first_begin).performClick();
        assertEquals(View.GONE, view(R.id.main_first_begin).getVisibility());
        TextView balance = (TextView) view(R.id.show_money_button);
        // The balance button flips between the amount, which is 0.00 with no entries, and its
        // label.
        balance.performClick();
        assertEquals("0.00", balance.getText().toString());
        balance.performClick();
        assertEquals("Show balance", balance.getText().toString());
        assertEquals("0.00", text(R.id.monthly_cost_money));

        // A long press on the header asks for an image with ACTION_OPEN_DOCUMENT. The result is
        // handed back with an image from the app's own drawables and read permission.
        view(R.id.header_img).performLongClick();
        Intent pick = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Uri image = Uri.parse("android.resource://" + MainFragment.packageName + "/drawable/type_big_n1");
        shadowOf(host.get()).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(image).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        // A fresh controller rebuilds the activity and its fragment, so the checks below show what
        // was kept across the restart.
        open(); // a restart
        assertEquals(View.GONE, view(R.id.main_first_begin).getVisibility());
        // The picked image is shown as a bitmap after the restart.
        assertTrue(((ImageView) view(R.id.header_img)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void addingEntriesShowsThemNewestFirstAndTheTotalsFollow() throws Exception {
        open();
        AddItemActivity add = startAdd();
        ViewPager pager = (ViewPager) add.findViewById(R.id.viewpager_2);
        // The add form has two category pages; the second holds one category, which the click
        // chooses.
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView secondPage = (RecyclerView) pager.getChildAt(1);
        assertEquals(1, secondPage.getAdapter().getItemCount());
        secondPage.getChildAt(0).performClick();
        assertEquals("生意", ((TextView) add.findViewById(R.id.chosen_title)).getText().toString());
        // tinted with the icon's colour, as the palette quantizes it
        int icon = BitmapFactory.decodeResource(add.getResources(), R.drawable.type_big_n13).getPixel(0, 0) & 0xFFF8F8F8;
        View chosen = add.findViewById(R.id.have_chosen);
        // The tint is worked out in the background, so the main looper is idled until the tint
        // lands.
        idleUntil(() -> chosen.getBackground() instanceof ColorDrawable && ((ColorDrawable) chosen.getBackground()).getColor() == icon);
        assertEquals(icon, ((ColorDrawable) chosen.getBackground()).getColor());
        // an icon that the palette finds no colour in leaves the tint as it was
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ((EarnFragment) add.getSupportFragmentManager().findFragmentById(R.id.item_fragment))
                .showChosen(new IOItem("abc_ic_star_black_48dp", "Star"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(icon, ((ColorDrawable) chosen.getBackground()).getColor());
        // Chooses the category again so that the entry saved below carries it.
        secondPage.getChildAt(0).performClick();

        // With no amount, the cost button only shows a toast and the form stays open.
        add.findViewById(R.id.add_cost_button).performClick();
        assertEquals("Enter the amount", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        add.findViewById(R.id.add_description).performClick();
        AddDescription description = Robolectric.buildActivity(AddDescription.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        TextView count = (TextView) description.findViewById(R.id.page3_count);
        // The counter shows the length over the limit; the 30-character text fills it to 30/30.
        assertEquals("0/30", count.getText().toString());
        ((EditText) description.findViewById(R.id.page3_edit)).setText("Concert tickets for the family");
        assertEquals("30/30", count.getText().toString());
        description.findViewById(R.id.page3_done).performClick();
        assertTrue(description.isFinishing());

        ((EditText) add.findViewById(R.id.input_money_text)).setText("12.5");
        // With an amount, the cost is saved and the form finishes; resume then waits for the page
        // to reload its list.
        add.findViewById(R.id.add_cost_button).performClick();
        assertTrue(add.isFinishing());
        resume();
        addEntry("100", "Concert tickets for the family", R.id.add_earn_button);

        RecyclerView list = (RecyclerView) view(R.id.in_and_out_items);
        // Position 1 holds the newer earn entry, yet it is laid out above position 0, the cost
        // entry.
        View top = list.findViewHolderForAdapterPosition(1).itemView;
        View below = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(top.getBottom() <= below.getTop());
        assertEquals("100.00", ((TextView) top.findViewById(R.id.earn_item_money_main)).getText().toString());
        assertEquals("Concert tickets for the family", ((TextView) below.findViewById(R.id.cost_item_decription)).getText().toString());
        assertEquals("生意", ((TextView) below.findViewById(R.id.cost_item_name_main)).getText().toString());
        // Earn rows use their left half and cost rows their right half.
        assertShownWhole(top, R.id.earn_left_layout, R.id.earn_item_decription, R.id.earn_item_name_main, R.id.earn_item_money_main);
        assertShownWhole(below, R.id.cost_right_layout, R.id.cost_item_decription, R.id.cost_item_name_main, R.id.cost_item_money_main);
        // Totals: cost 12.50, earn 100.00, and a balance of 100 - 12.5 = 87.50.
        assertEquals("12.50", text(R.id.monthly_cost_money));
        assertEquals("100.00", text(R.id.monthly_earn_money));
        view(R.id.show_money_button).performClick();
        assertEquals("87.50", text(R.id.show_money_button));
    }

    @Test
    public void swipingRightDeletesOnYesAndPutsTheRowBackOnNo() throws Exception {
        open();
        addEntry("12.5", null, R.id.add_cost_button);
        addEntry("100", null, R.id.add_earn_button);
        // the date bar opens the run of rows with one date: shown on the top row only
        for (int position = 1; position >= 0; position--) {
            int shown = dateBar(position);
            swipe(position, AlertDialog.BUTTON_NEGATIVE);
            assertEquals(shown, dateBar(position));
        }
        assertEquals(View.VISIBLE, dateBar(1));
        assertEquals(View.GONE, dateBar(0));

        // Keeps the adapter so waitForList can tell when the deletion's reload has replaced it.
        ItemAdapter old = fragment.adapter;
        // Yes on position 0 deletes the 12.5 cost, leaving one row: cost 0.00, earn 100.00 and
        // balance 100.00.
        swipe(0, AlertDialog.BUTTON_POSITIVE);
        waitForList(old);
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("0.00", text(R.id.monthly_cost_money));
        assertEquals("100.00", text(R.id.monthly_earn_money));
        view(R.id.show_money_button).performClick();
        assertEquals("100.00", text(R.id.show_money_button));
    }

    // Opens the book page in the app's FeatureActivity, as the work page's entry does
    private void open() throws Exception {
        // The extras give the title and name the fragment class, which FeatureActivity then shows
        // in R.id.FeatureMain.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeatureActivity.class)
                .putExtra("title", "Book").putExtra("code", MainFragment.class.getName());
        host = Robolectric.buildActivity(FeatureActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (MainFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.FeatureMain);
        // Waiting against null returns once the page has set its first adapter.
        waitForList(null);
    }

    private void resume() throws Exception {
        ItemAdapter old = fragment.adapter;
        // Pausing and resuming makes the page reload, and the wait lasts until the reload's new
        // adapter replaces old.
        host.pause().resume();
        waitForList(old);
    }

    private void waitForList(ItemAdapter old) throws InterruptedException {
        // A reload is seen only as a new adapter object; idleFor then runs main-looper work posted
        // with delays of up to a second.
        idleUntil(() -> fragment.adapter != old);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // Idles the main looper until the background work that it waits for has posted its result
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for at most 20 seconds, idling the main looper each round. The
        // condition is checked first, so a condition already met returns without idling.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private AddItemActivity startAdd() {
        view(R.id.add_button).performClick();
        // The intent must target AddItemActivity, and building the activity from it passes along
        // whatever extras the page set.
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(AddItemActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddItemActivity.class, intent).setup().get();
    }

    /**
     * A null description skips the description page; the button picks cost or earn, and resume
     * waits for the list to reload.
     */
    private void addEntry(String money, String description, int button) throws Exception {
        AddItemActivity add = startAdd();
        if (description != null) {
            add.findViewById(R.id.add_description).performClick();
            AddDescription page = Robolectric.buildActivity(AddDescription.class,
                    shadowOf(add).getNextStartedActivity()).setup().get();
            ((EditText) page.findViewById(R.id.page3_edit)).setText(description);
            page.findViewById(R.id.page3_done).performClick();
        }
        ((EditText) add.findViewById(R.id.input_money_text)).setText(money);
        add.findViewById(button).performClick();
        resume();
    }

    private void swipe(int position, int button) {
        RecyclerView list = (RecyclerView) view(R.id.in_and_out_items);
        // the book page's swipe helper is on its list
        assertTrue(list.getItemDecorationAt(0) instanceof ItemTouchHelper);
        // onSwiped is called directly with a RIGHT swipe, skipping the touch gesture; a new
        // SwipeCallback over the same fragment handles it.
        new SwipeCallback(fragment).onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.RIGHT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // The name and the amount show whole on one line; the description takes only the room left
    private static void assertShownWhole(View row, int half, int description, int... whole) {
        ViewGroup layout = (ViewGroup) row.findViewById(half);
        // Room is the half's inner width less every child except the description. For example, a
        // half 300 wide with padding of 8 on each side and children 60 and 50 wide leaves 174 for
        // the description.
        int room = layout.getWidth() - layout.getPaddingLeft() - layout.getPaddingRight();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getId() != description) room -= layout.getChildAt(i).getWidth();
        }
        assertEquals(room, row.findViewById(description).getWidth());
        for (int id : whole) {
            TextView text = (TextView) row.findViewById(id);
            assertEquals(1, text.getLineCount());
            // Each whole text is one line and exactly as wide as its measured text rounded up plus
            // its paddings, so none of it is cut.
            assertEquals((int) Math.ceil(text.getPaint().measureText(text.getText().toString()))
                    + text.getTotalPaddingLeft() + text.getTotalPaddingRight(), text.getWidth());
        }
    }

    private int dateBar(int position) {
        RecyclerView list = (RecyclerView) view(R.id.in_and_out_items);
        // Returns the visibility of the date bar in the row laid out at that adapter position.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.date_bar).getVisibility();
    }

    private View view(int id) {
        // Every lookup goes through the current fragment's view, so open must have run.
        return fragment.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
