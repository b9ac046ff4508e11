package com.evdelin.pinjaman.finish.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sdj408010t.shandianjietiao.R;

/**
 * Attaches the Supermarket fragment's back, title and service views to its fields and forwards
 * their taps to Supermarket.onViewClicked. ButterKnife.bind(this, view) in
 * Supermarket.onCreateView creates it. Each view is looked up by id, cast into its field and kept
 * in a private field as well. unbind uses those private fields to remove listeners after the
 * fragment's fields are nulled. The target reference is null exactly when the bindings have been
 * cleared.
 */
public class Supermarket_ViewBinding implements Unbinder {
  private Supermarket target;

  private View backView;
  private View finishTitleView;
  private View serviceView;

  public Supermarket_ViewBinding(final Supermarket target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the layout lacks this id, so a
    // missing header view aborts onCreateView rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a tap arriving while an earlier debounced tap is still
    // pending, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_title, "field 'finishTitle' and method 'onViewClicked'");
    target.finishTitle = Utils.castView(view, R.id.finish_title, "field 'finishTitle'", TextView.class);
    finishTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onViewClicked'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", ImageView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Supermarket target = this.target;
    // Refuses a second unbind; Supermarket unbinds once per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.finishTitle = null;
    target.service = null;

    // Listeners are removed through these saved references, since the fragment fields were set to
    // null just before.
    backView.setOnClickListener(null);
    backView = null;
    finishTitleView.setOnClickListener(null);
    finishTitleView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
