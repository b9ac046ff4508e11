/*
 * Callbacks from BillDetailPresenter.loadBill: showBill for a record with a total, otherwise
 * showBillEmpty.
 */
package bill.zts.com.bill.mvp.view;

import bill.zts.com.bill.ui.model.BillRecord;

import mvp.zts.com.mvp_base.presenter.view.BaseView;

public interface BillDetailView<T> extends BaseView {
    void showBill(BillRecord bill);
    void showBillEmpty();
}
