/*
 * Fills AppBaseActivity's toolbar field from a view tree and clears it again on unbind.
 */
package com.classic.car.ui.base;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.car.R2;

public class AppBaseActivity_ViewBinding implements Unbinder {
  private AppBaseActivity target;

  public AppBaseActivity_ViewBinding(AppBaseActivity target, View source) {
    this.target = target;

    // Throws when the tree has no view with this id or that view is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R2.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AppBaseActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
