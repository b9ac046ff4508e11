/*
 * Receives the merged day bill list from BillSavePresenter.submitBills, which is never empty.
 */
package bill.zts.com.bill.mvp.view;

import bill.zts.com.bill.ui.model.DayBill;

import java.util.List;

public interface BillSaveView {
    void onBillsSaved(List<DayBill> list);
}
