/* Stand-in for SublimePicker's SublimeOptions (see SublimePicker): it shows the date picker whatever is set. */
package com.appeaser.sublimepickerlibrary.helpers;

public class SublimeOptions {
    public enum Picker { DATE_PICKER }

    public SublimeOptions setDisplayOptions(int displayOptions) {
        return this;
    }

    public SublimeOptions setPickerToShow(Picker pickerToShow) {
        return this;
    }
}
