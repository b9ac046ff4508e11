package com.evdelin.pinjaman.common.jpush;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sdj408010t.shandianjietiao.R;
import com.evdelin.currency.CurrencyWebView;

public class JPushActivity_ViewBinding implements Unbinder {
  private JPushActivity target;

  private View titleHasBackView;

  public JPushActivity_ViewBinding(final JPushActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_has_back, "field 'titleHasBack' and method 'onViewClicked'");
    target.titleHasBack = Utils.castView(view, R.id.title_has_back, "field 'titleHasBack'", ImageView.class);
    titleHasBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleHasTitle = Utils.findRequiredViewAsType(source, R.id.title_has_title, "field 'titleHasTitle'", TextView.class);
    target.jushWebview = Utils.findRequiredViewAsType(source, R.id.jush_webview, "field 'jushWebview'", CurrencyWebView.class);
  }

  @Override
  public void unbind() {
    JPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHasBack = null;
    target.titleHasTitle = null;
    target.jushWebview = null;

    titleHasBackView.setOnClickListener(null);
    titleHasBackView = null;
  }
}
