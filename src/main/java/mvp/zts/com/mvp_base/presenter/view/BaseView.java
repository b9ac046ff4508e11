package mvp.zts.com.mvp_base.presenter.view;

/**
 * A view that a presenter drives.
 */
public interface BaseView {
}
