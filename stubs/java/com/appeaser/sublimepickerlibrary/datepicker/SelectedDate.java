/* Stand-in for SublimePicker's SelectedDate (see SublimePicker): the picked date. */
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {
    private final Calendar firstDate;

    public SelectedDate(Calendar date) {
        this.firstDate = date;
    }

    public Calendar getFirstDate() {
        return firstDate;
    }
}
