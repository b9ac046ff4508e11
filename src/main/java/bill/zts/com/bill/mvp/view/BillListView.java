/*
 * Callbacks from BillMainPresenter: a newer version's info, a replacement bill list, or bills to
 * append.
 */
package bill.zts.com.bill.mvp.view;

import bill.zts.com.bill.ui.model.UpdateInfo;

import mvp.zts.com.mvp_base.presenter.view.BaseView;

import java.util.List;

public interface BillListView<T> extends BaseView {
    void onUpdateAvailable(UpdateInfo updateInfo);
    void onBillsLoaded(List<T> bills);
    void onMoreBillsLoaded(List<T> bills);
}
