/*
 * Dialog that collects a list of DayBills. Add stages the date and menu fields into an
 * AddBillAdapter list, and Save sends the staged list plus the current fields to a
 * BillSavePresenter, which answers through onBillsSaved. Either way the outcome reaches the
 * BillItemsView listener through onBillItemsLoaded, with null meaning Cancel. setListener must be
 * called before Save or Cancel is tapped.
 */
package bill.zts.com.bill.ui.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import bill.zts.com.bill.R;
import bill.zts.com.bill.mvp.BillSavePresenter;
import bill.zts.com.bill.mvp.view.BillItemsView;
import bill.zts.com.bill.mvp.view.BillSaveView;
import bill.zts.com.bill.ui.adapter.AddBillAdapter;
import bill.zts.com.bill.ui.model.DayBill;

import java.util.ArrayList;
import java.util.List;

/**
 * Enters a bill's days, each a date and its menu items (comma-separated). Add lists a day, Save
 * hands the listed days and the one being entered to the listener, Cancel hands it null.
 */
public class LoginDialog extends DialogFragment implements BillSaveView, View.OnClickListener {

    private BillItemsView listener;
    private BillSavePresenter presenter;
    private AddBillAdapter adapter;
    private EditText dateEdit;
    private EditText menuEdit;

    public void setListener(BillItemsView listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_bill, container, false);
        dateEdit = (EditText) view.findViewById(R.id.add_bill_date);
        menuEdit = (EditText) view.findViewById(R.id.add_bill_menu);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.add_bill_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh, empty list each time the view is created, so staged days do not outlive the
        // view.
        adapter = new AddBillAdapter(getActivity(), new ArrayList<DayBill>());
        recyclerView.setAdapter(adapter);
        presenter = new BillSavePresenter(getActivity(), this);
        view.findViewById(R.id.add_bill_add).setOnClickListener(this);
        view.findViewById(R.id.add_bill_save).setOnClickListener(this);
        view.findViewById(R.id.add_bill_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_bill_save) {
            // The fields are passed raw; what is done with them and with the staged list is up to
            // the presenter.
            presenter.submitBills(adapter.getData(), dateEdit.getText().toString(), getMenuItems());
        } else if (v.getId() == R.id.add_bill_cancel) {
            listener.onBillItemsLoaded(null);
        } else if (dateEdit.length() != 0 && !getMenuItems().isEmpty()) {
            DayBill dayBill = new DayBill();
            dayBill.setDate(dateEdit.getText().toString());
            dayBill.setMenuItems(getMenuItems());
            adapter.addItem(dayBill);
            // Clearing both fields after staging lets the next day be typed without the same day
            // being staged again.
            dateEdit.setText("");
            menuEdit.setText("");
        }
    }

    private List<String> getMenuItems() {
        List<String> menuItems = new ArrayList<>();
        // Splits on commas, trims and drops blanks: " rice, ,tea " gives [rice, tea].
        for (String menu : menuEdit.getText().toString().split(",")) {
            if (!menu.trim().isEmpty()) {
                menuItems.add(menu.trim());
            }
        }
        return menuItems;
    }

    @Override
    public void onBillsSaved(List<DayBill> list) {
        // The presenter's list is forwarded to the listener as is.
        listener.onBillItemsLoaded(list);
    }
}
