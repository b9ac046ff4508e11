/*
 * Binds TimelineFragment's mRecyclerView to the view with id timeline_recycler_view under the
 * source view, and clears that field again on unbind.
 */
package com.classic.car.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.car.R2;

public class TimelineFragment_ViewBinding implements Unbinder
{
  private TimelineFragment target;

  public TimelineFragment_ViewBinding(TimelineFragment target, View source)
  {
    this.target = target;
    // The required lookup throws when the view is missing or is not a RecyclerView, instead of
    // leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R2.id.timeline_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind()
  {
    TimelineFragment target = this.target;
    // A second unbind throws, because the first call nulls the stored target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRecyclerView = null;
  }
}
