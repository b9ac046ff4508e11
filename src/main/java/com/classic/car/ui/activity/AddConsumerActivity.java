/*
 * Form that records one car expense. The type spinner lists Consts.TYPE_LABELS and shows the
 * fuel-grade section only for fuel. The time row opens a SublimePickerFragment whose callback sets
 * consumptionTime and its label. The Save menu item requires an amount, builds a ConsumerDetail
 * from the spinner indexes and the parsed fields, saves it and closes.
 */
package com.classic.car.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.classic.car.R;
import com.classic.car.R2;
import com.classic.car.consts.Consts;
import com.classic.car.entity.ConsumerDetail;
import com.classic.car.ui.base.AppBaseActivity;
import com.classic.car.ui.fragment.SublimePickerFragment;
import com.classic.car.utils.DateUtil;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Calendar;

import butterknife.BindView;

/**
 * Serves as its own date-picker callback, spinner listener and click listener; the time row is the
 * only view given this click listener.
 */
public class AddConsumerActivity extends AppBaseActivity
        implements SublimePickerFragment.Callback, MaterialSpinner.OnItemSelectedListener<String>, View.OnClickListener {
    @BindView(R2.id.add_consumer_fuel_layout) View mFuelLayout;
    @BindView(R2.id.add_consumer_time) TextView mConsumerTime;
    @BindView(R2.id.add_consumer_spinner) MaterialSpinner mSpinner;
    @BindView(R2.id.add_consumer_fuel_spinner) MaterialSpinner mFuelSpinner;
    @BindView(R2.id.add_consumer_money) MaterialEditText mAddConsumerMoney;
    @BindView(R2.id.add_consumer_unit_price) MaterialEditText mAddConsumerUnitPrice;
    @BindView(R2.id.add_consumer_current_mileage) MaterialEditText mAddConsumerCurrentMileage;
    @BindView(R2.id.add_consumer_notes) MaterialEditText mAddConsumerNotes;

    /**
     * Set before any use: onCreate seeds it with the current time through onDateSelected, and
     * every later pick replaces it.
     */
    private Calendar consumptionTime;

    @Override
    protected int getLayoutResId() {
        return R2.layout.activity_add_consumer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpinner.setItems(Consts.TYPE_LABELS);
        mSpinner.setOnItemSelectedListener(this);
        mFuelSpinner.setItems(Consts.FUEL_LABELS);
        // Reusing the picker callback sets both the default time of now and its label in one step.
        onDateSelected(Calendar.getInstance());
        mConsumerTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new picker is made on each tap, and its callback is set before show so that
        // onDateSelected reaches this activity.
        SublimePickerFragment picker = SublimePickerFragment.newInstance();
        picker.setCallback(this);
        picker.show(getSupportFragmentManager(), "date");
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        // The fuel row is visible only at index TYPE_FUEL, 0; picking Maintenance, index 1, hides
        // it.
        mFuelLayout.setVisibility(position == Consts.TYPE_FUEL ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        consumptionTime = calendar;
        mConsumerTime.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm", calendar.getTimeInMillis()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.car_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Save item, added with id Menu.FIRST, is handled here; any other item goes to
        // the base class.
        if (item.getItemId() != Menu.FIRST) {
            return super.onOptionsItemSelected(item);
        }
        // Only the amount is required; an empty unit price or mileage becomes 0 through number.
        if (TextUtils.isEmpty(mAddConsumerMoney.getText())) {
            Toast.makeText(this, R.string.car_money_empty, Toast.LENGTH_SHORT).show();
            return true;
        }
        // The fuel grade index is stored for every type, even when the fuel section is hidden. The
        // mileage is truncated to a long: 12345.6 is stored as 12345.
        new ConsumerDetail(consumptionTime.getTimeInMillis(), mSpinner.getSelectedIndex(), number(mAddConsumerMoney),
                mFuelSpinner.getSelectedIndex(), number(mAddConsumerUnitPrice), (long) number(mAddConsumerCurrentMileage),
                mAddConsumerNotes.getText().toString()).save();
        finish();
        return true;
    }

    private static float number(EditText edit) {
        try {
            return Float.parseFloat(edit.getText().toString());
        } catch (NumberFormatException e) {
            // Empty or unparseable text counts as 0, so "abc" saves 0.
            return 0;
        }
    }
}
