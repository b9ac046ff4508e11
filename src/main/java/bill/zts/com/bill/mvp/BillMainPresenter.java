/*
 * Supplies BillMainFragment with bill lists from BillUtils and checks the network for an app
 * update. Bill loading is synchronous: each call hands its result straight to the view, with
 * loadBills replacing the list and loadMoreBills appending to it. release clears the BillUtils
 * cache.
 */
package bill.zts.com.bill.mvp;

import android.app.Activity;

import bill.zts.com.bill.api.BillApi;
import bill.zts.com.bill.api.RetrofitClient;
import bill.zts.com.bill.mvp.view.BillListView;
import bill.zts.com.bill.ui.model.UpdateInfo;
import bill.zts.com.bill.utils.BillUtils;
import bill.zts.com.bill.utils.RxUtils;
import bill.zts.com.bill.utils.VersionUtils;

import mvp.zts.com.mvp_base.presenter.BasePresenter;

import rx.functions.Action1;
import rx.functions.Actions;

public class BillMainPresenter extends BasePresenter<BillListView> {
    public BillMainPresenter(Activity context, BillListView view) {
        super(context, view);
    }

    public void loadBills() {
        this.mView.onBillsLoaded(BillUtils.getBills());
    }

    public void loadMoreBills(){
        this.mView.onMoreBillsLoaded(BillUtils.getMoreBills());
    }

    public void release(){
        BillUtils.clearCache();
    }

    public void subscribeUpdates(){
        // A BillApi proxy is created from the shared Retrofit on each call, and the result is
        // delivered through RxUtils.applySchedulers.
        RetrofitClient.retrofit
                .create(BillApi.class)
                .getLatestVersion(VersionUtils.getUpdateUrl(), VersionUtils.API_TOKEN)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<UpdateInfo>() {

                    @Override
                    public void call(UpdateInfo updateInfo) {
                        String version = updateInfo.getVersionShort();
                        // The view hears of an update only when the installed version compares
                        // lower than the server's short version; equal or newer versions produce
                        // nothing.
                        if (VersionUtils.compare(VersionUtils.getVersion(mContext), version) < 0) {
                            mView.onUpdateAvailable(updateInfo);
                        }
                    }
                }, Actions.empty()); // the service unreachable: no update, the list works on

    }
}
