/*
 * Merges day bills already entered with one new day entry and hands the result to the view;
 * neither list may be null, since both are sized.
 */
package bill.zts.com.bill.mvp;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import bill.zts.com.bill.mvp.view.BillSaveView;
import bill.zts.com.bill.ui.model.DayBill;

import java.util.ArrayList;
import java.util.List;

public class BillSavePresenter {
    private BillSaveView view;
    private Context context;

    public BillSavePresenter(Activity context, BillSaveView view){
        this.context = context;
        this.view = view;
    }

    public void submitBills(List<DayBill> bills,String date,List<String> menu){
        ArrayList<DayBill> list = new ArrayList<>();

        if (bills.size() != 0){
            list.addAll(bills);
        }
        // A new day is added only when the date is non-empty and the menu has items; no earlier
        // bills plus a date and two menu items give a one-element list.
        if (!TextUtils.isEmpty(date) && menu.size() != 0){
            DayBill dayBill = new DayBill();
            dayBill.setDate(date);
            dayBill.setMenuItems(menu);
            list.add(dayBill);
        }

        // An empty result makes no callback, so the view hears nothing when nothing was entered.
        if (list.size() != 0){
            view.onBillsSaved(list);
        }
    }
}
