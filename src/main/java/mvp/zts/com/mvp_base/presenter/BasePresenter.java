package mvp.zts.com.mvp_base.presenter;

import android.app.Activity;

/**
 * A presenter with the activity it works in and the view it drives.
 */
public abstract class BasePresenter<V> {
    protected Activity mContext;
    protected V mView;

    public BasePresenter(Activity context, V view) {
        this.mContext = context;
        this.mView = view;
    }
}
