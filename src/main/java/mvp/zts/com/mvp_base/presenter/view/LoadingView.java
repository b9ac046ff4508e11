package mvp.zts.com.mvp_base.presenter.view;

/**
 * A view that shows while something loads.
 */
public interface LoadingView extends BaseView {
    void showLoading();
    void hideLoading();
}
