/* Stand-in for SublimePicker's SublimeListener (see SublimePicker): hears a cancel or a picked date. */
package com.appeaser.sublimepickerlibrary.helpers;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

public abstract class SublimeListener {
    public abstract void onCancelled();

    public abstract void onDateTimeRecurrenceSet(SublimePicker picker, SelectedDate selectedDate, int hourOfDay,
            int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule);
}
