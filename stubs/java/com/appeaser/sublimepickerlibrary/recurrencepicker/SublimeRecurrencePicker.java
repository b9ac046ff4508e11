/* Stand-in for SublimePicker's SublimeRecurrencePicker (see SublimePicker): its RecurrenceOption only. */
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {
    public enum RecurrenceOption { DOES_NOT_REPEAT }
}
