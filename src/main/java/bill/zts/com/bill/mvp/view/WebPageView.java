/*
 * Loading view that WebPagePresenter drives from page progress; it adds no methods of its own.
 */
package bill.zts.com.bill.mvp.view;

import mvp.zts.com.mvp_base.presenter.view.LoadingView;

public interface WebPageView extends LoadingView {
}
