/*
 * Runs the add-expense screen under Robolectric, with a fresh activity built for each test. The
 * tests drive its type spinners, its date picker fragment tagged "date", the save menu item and
 * its view binding. They then check the stored ConsumerDetail rows, the toast and the fields.
 */
package com.classic.car.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;
import android.widget.DatePicker;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListener;
import com.classic.car.R;
import com.classic.car.entity.ConsumerDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class AddConsumerActivityTest {
    AddConsumerActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AddConsumerActivity.class).setup().get();
    }

    /** Opens the date picker from the time field; returns its view. */
    View openPicker() {
        // Clicking the time field shows the picker. Idling runs the fragment transaction so the
        // tag lookup finds it.
        activity.mConsumerTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("date").getView();
    }

    Fragment picker() {
        // Idling first commits any pending removal, so a null result means the picker really
        // closed.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("date");
    }

    @Test
    public void savesTheExpenseWithThePickedDateAndType() {
        assertEquals(View.VISIBLE, activity.mFuelLayout.getVisibility());
        // The spinner's list leaves out the selected type: its first row is type 1, then fuel again
        activity.mSpinner.getListView().performItemClick(null, 0, 0);
        assertEquals(View.GONE, activity.mFuelLayout.getVisibility());
        activity.mSpinner.getListView().performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, activity.mFuelLayout.getVisibility());
        activity.mFuelSpinner.getListView().performItemClick(null, 1, 1);

        // DatePicker months count from 0, so the 5 set below is June and the field reads
        // 1965-06-30.
        View view = openPicker();
        ((DatePicker) view.findViewById(com.appeaser.sublimepickerlibrary.R.id.sublime_date_picker)).updateDate(1965, 5, 30);
        // OK closes the picker and writes the date followed by a time, which is why only the
        // prefix is checked.
        view.findViewById(com.appeaser.sublimepickerlibrary.R.id.sublime_ok).performClick();
        assertNull(picker());
        assertTrue(activity.mConsumerTime.getText().toString().startsWith("1965-06-30 "));

        activity.mAddConsumerMoney.setText("40.5");
        activity.mAddConsumerUnitPrice.setText("7.1");
        activity.mAddConsumerNotes.setText("Full tank");
        // Menu.FIRST is the save item; a successful save finishes the activity.
        shadowOf(activity).clickMenuItem(Menu.FIRST);
        assertTrue(activity.isFinishing());
        List<ConsumerDetail> saved = DataSupport.findAll(ConsumerDetail.class);
        assertEquals(1, saved.size());
        // Money is read back as a float and compared with no tolerance; 40.5 is exact in binary,
        // so this works.
        assertEquals(40.5f, saved.get(0).getMoney(), 0);
        // 0 is the fuel type the first spinner was switched back to.
        assertEquals(0, saved.get(0).getType());
        assertEquals("Full tank", saved.get(0).getNotes());
        assertEquals("1965-06-30", com.classic.car.utils.DateUtil.formatDate("yyyy-MM-dd", saved.get(0).getConsumptionTime()));
    }

    @Test
    public void emptyAmountIsRefusedWithAMessage() {
        // With no amount entered, save is refused: the activity stays open and no row is written.
        shadowOf(activity).clickMenuItem(Menu.FIRST);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.car_money_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(DataSupport.findAll(ConsumerDetail.class).isEmpty());
    }

    @Test
    public void pickerCancelAndNullDateCloseItAndKeepTheDate() throws Exception {
        // The time shown before any picking, so the null date can be checked to leave it
        // unchanged.
        String time = activity.mConsumerTime.getText().toString();
        openPicker().findViewById(com.appeaser.sublimepickerlibrary.R.id.sublime_cancel).performClick();
        assertNull(picker());

        // A null date: sent through the listener the fragment gave the picker (the stand-in's field)
        SublimePicker view = (SublimePicker) openPicker();
        // The listener is read by reflection so it can be called directly with a null date, which
        // the picker's own buttons cannot send.
        Field listener = SublimePicker.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((SublimeListener) listener.get(view)).onDateTimeRecurrenceSet(view, null, -1, -1, null, null);
        assertNull(picker());
        assertEquals(time, activity.mConsumerTime.getText().toString());
    }

    @Test
    public void bindingUnbindsOnlyOnce() {
        // A second bind on the same activity; its unbind sets the bound fields to null.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.mSpinner);
        assertNull(activity.mFuelLayout);
        // A second unbind on the same binder throws IllegalStateException.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
