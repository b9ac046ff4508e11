/*
 * Loads one bill record by id from BillDb and tells the view which state to show: an empty state
 * when the record's total money is null or empty, otherwise the record itself.
 */
package bill.zts.com.bill.mvp;

import android.app.Activity;
import android.text.TextUtils;

import bill.zts.com.bill.db.BillDb;
import bill.zts.com.bill.mvp.view.BillDetailView;
import bill.zts.com.bill.ui.model.BillRecord;

import mvp.zts.com.mvp_base.presenter.BasePresenter;

public class BillDetailPresenter extends BasePresenter<BillDetailView> {
    public BillDetailPresenter(Activity context, BillDetailView view) {
        super(context, view);
    }

    public void loadBill(String billId){
        BillRecord bill = BillDb.findBill(billId);
        if (TextUtils.isEmpty(bill.getTotalMoney())){
            this.mView.showBillEmpty();
        }else {
            this.mView.showBill(bill);
        }
    }
}
