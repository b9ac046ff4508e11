/*
 * Binds FeatureActivity's back button and title text for ButterKnife. The constructor looks up
 * both views in the given root, assigns them to the activity's fields and forwards back-button
 * clicks to onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package com.evdelin.pinjaman.working.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sdj408010t.shandianjietiao.R;

public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  private View titleHasBackView;

  public FeatureActivity_ViewBinding(final FeatureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_has_back, "field 'titleHasBack' and method 'onViewClicked'");
    target.titleHasBack = Utils.castView(view, R.id.title_has_back, "field 'titleHasBack'", ImageView.class);
    // Kept so that unbind can still remove the click listener after the activity's field has been
    // nulled.
    titleHasBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title has no listener, so it is found and cast in one call and is not kept in this
    // class.
    target.titleHasTitle = Utils.findRequiredViewAsType(source, R.id.title_has_title, "field 'titleHasTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureActivity target = this.target;
    // Stops a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHasBack = null;
    target.titleHasTitle = null;

    titleHasBackView.setOnClickListener(null);
    titleHasBackView = null;
  }
}
