/*
 * Hosts a date-only SublimePicker inside a title-less dialog: onCreate sets the style,
 * onCreateView inflates the picker and wires its listener, and that listener forwards a chosen
 * date or a cancel to the callback. The callback should be set through setCallback before the user
 * acts; with none set, the dialog still closes but nothing is reported. show wraps the normal show
 * so an exception there is printed instead of thrown.
 */
package com.classic.car.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListener;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

/**
 * Dialog that shows the date picker and reports the result through an optional Callback. The
 * dialog dismisses itself on both cancel and confirm.
 */
public class SublimePickerFragment extends DialogFragment
{
  /**
   * Kept only in this field and not saved to any bundle, so a fragment recreated by the system
   * starts with no callback.
   */
  private SublimePickerFragment.Callback callback;
  private SublimePicker picker;

  public static SublimePickerFragment newInstance()
  {
    return new SublimePickerFragment();
  }

  private void setupPicker()
  {
    SublimeOptions options = new SublimeOptions();
    options.setDisplayOptions(1);
    options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
    this.picker.initializePicker(options, new SublimeListener()
    {
      @Override
      public void onCancelled()
      {
        if (SublimePickerFragment.this.callback != null)
          SublimePickerFragment.this.callback.onCancelled();
        SublimePickerFragment.this.dismiss();
      }

      @Override
      public void onDateTimeRecurrenceSet(SublimePicker picker, SelectedDate selectedDate, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule)
      {
        // Only the first date of the selection is reported; a null selection or null first date
        // skips the callback, and the hour, minute and recurrence arguments are not used.
        if ((SublimePickerFragment.this.callback != null) && (selectedDate != null) && (selectedDate.getFirstDate() != null))
          SublimePickerFragment.this.callback.onDateSelected(selectedDate.getFirstDate());
        SublimePickerFragment.this.dismiss();
      }
    });
  }

  public void setCallback(SublimePickerFragment.Callback callback)
  {
    this.callback = callback;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, 0);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // setupPicker must run after this assignment, because it calls initializePicker on the picker
    // inflated here.
    this.picker = ((SublimePicker)inflater.inflate(com.appeaser.sublimepickerlibrary.R.layout.sublime_picker, container, false));
    setupPicker();
    return this.picker;
  }

  @Override
  public void show(FragmentManager manager, String tag)
  {
    try
    {
      super.show(manager, tag);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Retry through a fresh transaction on the same manager
      if (isAdded())
      {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this);
        show(transaction, tag);
      }
    }
  }

  public interface Callback
  {
    void onCancelled();

    void onDateSelected(Calendar calendar);
  }
}
