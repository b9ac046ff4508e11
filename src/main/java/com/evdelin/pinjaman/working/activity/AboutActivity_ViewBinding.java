/*
 * Holds ButterKnife's binding for AboutActivity. The constructor finds the about_back view in the
 * given root, stores it in the activity's field and sends its clicks to onViewClicked. unbind
 * undoes each of these steps and may run only once.
 */
package com.evdelin.pinjaman.working.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sdj408010t.shandianjietiao.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View aboutBackView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method in its message, if the layout has no
    // about_back view.
    view = Utils.findRequiredView(source, R.id.about_back, "field 'aboutBack' and method 'onViewClicked'");
    target.aboutBack = Utils.castView(view, R.id.about_back, "field 'aboutBack'", ImageView.class);
    aboutBackView = view;
    // The debouncing listener stops a burst of rapid taps from calling onViewClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is set to null by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutBack = null;

    aboutBackView.setOnClickListener(null);
    aboutBackView = null;
  }
}
