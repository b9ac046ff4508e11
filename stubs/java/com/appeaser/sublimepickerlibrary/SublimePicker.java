/*
 * Stand-in for SublimePicker (com.appeaser.sublimepickerlibrary), not served here: the date picker
 * only, Android's DatePicker with Cancel and OK buttons (layout sublime_picker).
 */
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListener;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

public class SublimePicker extends LinearLayout implements View.OnClickListener {
    private SublimeListener listener;

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The options are ignored here and only the date picker with Cancel and OK is used, while the
     * library's picker uses the options to choose which of its pickers to show.
     */
    public void initializePicker(SublimeOptions options, SublimeListener listener) {
        this.listener = listener;
        findViewById(R.id.sublime_cancel).setOnClickListener(this);
        findViewById(R.id.sublime_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View button) {
        if (button.getId() == R.id.sublime_cancel) {
            listener.onCancelled();
            return;
        }
        // The picked day at the current time of day
        DatePicker datePicker = (DatePicker) findViewById(R.id.sublime_date_picker);
        Calendar date = Calendar.getInstance();
        date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        listener.onDateTimeRecurrenceSet(this, new SelectedDate(date), -1, -1,
                SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
    }
}
