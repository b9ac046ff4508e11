/*
 * Sets each subclass's layout from getLayoutResId, binds its views, and makes the bound toolbar
 * the action bar; the bindings are released on destroy.
 */
package com.classic.car.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.classic.car.R2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/** An activity with its layout bound by Butter Knife and a toolbar as its action bar. */
public abstract class AppBaseActivity extends AppCompatActivity {
    @BindView(R2.id.toolbar) protected Toolbar mToolbar;
    private Unbinder unbinder;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Binding needs the layout set just before, and it must fill mToolbar before the next line
        // uses it.
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
