/*
 * Fills BaseActivity's three hooks with empty results: init does nothing, getLayoutId returns 0
 * and getToolbar returns null.
 */
package bill.zts.com.bill.ui.fragment;

import android.support.v7.widget.Toolbar;

import mvp.zts.com.mvp_base.ui.activity.BaseActivity;

public class SettingFragment extends BaseActivity {

    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

}
