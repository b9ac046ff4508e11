/*
 * Receives the day bills loaded for the record chosen in the main list.
 */
package bill.zts.com.bill.mvp.view;

import bill.zts.com.bill.ui.model.DayBill;

import java.util.List;

public interface BillItemsView {
    void onBillItemsLoaded(List<DayBill> list);
}
