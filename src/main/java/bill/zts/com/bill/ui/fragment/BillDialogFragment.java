/*
 * Shows one BillRecord in a dialog. newInstance stores the record in the fragment arguments.
 * onCreateDialog then inflates the layout, finds the views, reads the record back, wires the close
 * text to dismiss and calls bindData. bindData fills the two texts and the two tag containers. The
 * views and the record must be set before bindData runs, and the order of steps in onCreateDialog
 * ensures this.
 */
package bill.zts.com.bill.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import bill.zts.com.bill.R2;
import bill.zts.com.bill.ui.model.BillRecord;
import bill.zts.com.bill.ui.model.DayBill;

import co.lujun.androidtagview.TagContainerLayout;

/**
 * 显示选中的账单信息
 */
public class BillDialogFragment extends DialogFragment {

    /**
     * Read from the arguments, so a dialog restored by the system binds its own bill.
     */
    private BillRecord billRecord;

    TextView dateText;
    TextView totalText;
    TextView closeText;

    TagContainerLayout moneyTags;   //显示date和money
    TagContainerLayout menuTags;    //显示menu

    private Context context;

    public static BillDialogFragment newInstance(BillRecord billRecord) {
        BillDialogFragment fragment = new BillDialogFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateDialog; DayBill is Serializable as well,
        // so the day entries travel with the record.
        args.putSerializable("billRecord", billRecord);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindData() {
        // Title and date are joined by four spaces, so a title "Lunch" with date "May" reads
        // "Lunch    May".
        dateText.setText(billRecord.getTitle() + "    " + billRecord.getDate());
        totalText.setText("总钱： " + billRecord.getTotalMoney() + " ￥");

        //逐日添加金额和菜单标签
        for (DayBill dayBill : billRecord.getEntries()) {
            // The day as typed, its date and amount, goes into the money tag: "05-17 25" shows as "05-17 25 ￥".
            moneyTags.addTag(dayBill.getDate() + " ￥");
            // Each day's menu items are added right after that day's money tag, so menu tags
            // follow day order; getMenuItems must not be null here.
            for (String menu: dayBill.getMenuItems()) {
                menuTags.addTag("" + menu);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R2.layout.dialog_data_picker, null);
        dateText = (TextView) view.findViewById(R2.id.dialog_picker_day_tv);
        totalText = (TextView) view.findViewById(R2.id.dialog_picker_total_money);
        closeText = (TextView) view.findViewById(R2.id.dialog_picker_close_tv);
        moneyTags = (TagContainerLayout) view.findViewById(R2.id.picker_tag_bill_money);
        menuTags = (TagContainerLayout) view.findViewById(R2.id.picker_tag_bill_menu);
        context = getActivity();
        billRecord = (BillRecord) getArguments().getSerializable("billRecord");

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bindData();

        // The dialog has no title or buttons of its own; the inflated view carries everything, and
        // its close text is what calls dismiss.
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

}
