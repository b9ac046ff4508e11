/*
 * Builds an SQBill from the picked date and the typed total when Save is tapped, stores it, and
 * reports RESULT_OK to the caller before closing. init looks up the picker, the total field and
 * the Save button in the layout named by getLayoutId, and no toolbar is supplied.
 */
package bill.zts.com.bill.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import bill.zts.com.bill.R;
import bill.zts.com.bill.db.SQBill;

import mvp.zts.com.mvp_base.ui.activity.BaseActivity;

/**
 * Enters a new bill, its day and its total; Save keeps it and goes back to the list.
 */
public class DatePickerActivity extends BaseActivity implements View.OnClickListener {

    private DatePicker datePicker;
    private EditText totalEdit;

    @Override
    protected void init() {
        datePicker = (DatePicker) findViewById(R.id.date_picker);
        totalEdit = (EditText) findViewById(R.id.date_picker_total);
        findViewById(R.id.date_picker_save).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date_picker;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onClick(View v) {
        SQBill bill = new SQBill();
        // DatePicker months run 0 to 11, hence the +1. The date packs as yyyyMMdd: year 2017,
        // month index 2 and day 5 give 20170305, the form BillDb.toRecord unpacks.
        bill.setIntDay(datePicker.getYear() * 10000 + (datePicker.getMonth() + 1) * 100 + datePicker.getDayOfMonth());
        // The total is stored as the typed text, without parsing it.
        bill.setTotalMoney(totalEdit.getText().toString());
        bill.save();
        setResult(RESULT_OK);
        finish();
    }
}
