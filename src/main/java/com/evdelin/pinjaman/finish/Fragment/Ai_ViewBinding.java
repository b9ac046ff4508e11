/*
 * Wires the Ai fragment's three header views to its fields and its click handler, and later undoes
 * that wiring. Ai.onCreateView creates it through ButterKnife.bind(this, view). The constructor
 * looks up each view, casts it into the matching field and installs a listener that forwards taps
 * to onViewClicked. It keeps its own references to the views so unbind can remove the listeners
 * after the fragment's fields are cleared. The target field acts as the bound flag: it is non-null
 * while bound and null after unbind.
 */
package com.evdelin.pinjaman.finish.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sdj408010t.shandianjietiao.R;

public class Ai_ViewBinding implements Unbinder {
  private Ai target;

  private View backView;
  private View finishTitleView;
  private View serviceView;

  public Ai_ViewBinding(final Ai target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field and method description if the layout lacks the id,
    // so a missing header view fails onCreateView instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a quick double tap calls onViewClicked once.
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
    Ai target = this.target;
    // Rejects a second unbind; Ai calls this once per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.finishTitle = null;
    target.service = null;

    // Listeners are detached through the saved views because the fragment's own fields were nulled
    // just above.
    backView.setOnClickListener(null);
    backView = null;
    finishTitleView.setOnClickListener(null);
    finishTitleView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
