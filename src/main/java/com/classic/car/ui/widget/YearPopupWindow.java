/*
 * Shows a list of years in a popup anchored to a view and reports the tapped year to a listener. A
 * Builder collects the context, years, alignment codes, clipping flag and listener; build hands
 * them to the private constructor, which inflates the list and its adapter at once. The context is
 * held weakly: if it is gone at construction, no view is set up, and showAt does nothing while it
 * is gone. The alignment codes and clipping flag pass unchanged to showAlignedAt.
 */
package com.classic.car.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonAdapter;
import com.classic.car.R2;

import java.lang.ref.WeakReference;
import java.util.List;

public class YearPopupWindow extends RelativePopupWindow
  implements AdapterView.OnItemClickListener
{
  private boolean clippingEnabled;
  /**
   * A weak reference does not keep the Context alive, so every use checks both the reference and
   * what it refers to.
   */
  private WeakReference<Context> context;
  private int horizontalAlign;
  private YearPopupWindow.OnYearSelectedListener listener;
  private int verticalAlign;
  private List<Integer> years;

  private YearPopupWindow(Builder builder)
  {
    this.verticalAlign = builder.verticalAlign;
    this.horizontalAlign = builder.horizontalAlign;
    this.years = builder.years;
    this.context = builder.context;
    this.clippingEnabled = builder.clippingEnabled;
    this.listener = builder.listener;
    // Runs before build returns, so every builder value must be set before build; later builder
    // calls do not reach this window.
    initView();
  }

  private void initView()
  {
    // With no context set, or one already collected, the popup is left with no content view.
    if ((this.context != null) && (this.context.get() != null))
    {
      View contentView = LayoutInflater.from(this.context.get()).inflate(R2.layout.popup_years, null);
      setContentView(contentView);
      setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
      setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      // Being focusable and outside-touchable with a background set lets a touch outside the popup
      // close it.
      setFocusable(true);
      setOutsideTouchable(true);
      setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      ListView listView = (ListView)contentView.findViewById(R2.id.popup_lv);
      listView.setOnItemClickListener(this);
      // The adapter and onItemClick read the same years list, so a clicked position maps straight
      // to years.get(position).
      listView.setAdapter(new CommonAdapter<Integer>(this.context.get(), R2.layout.popup_years_item, this.years)
      {
        @Override
        public void onUpdate(BaseAdapterHelper helper, Integer year, int position)
        {
          helper.setText(R2.id.year, String.valueOf(year));
        }
      });
    }
  }

  public void showAt(View anchor)
  {
    if ((this.context != null) && (this.context.get() != null))
      showAlignedAt(anchor, this.verticalAlign, this.horizontalAlign, this.clippingEnabled);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Without a listener a tap does nothing and the popup stays open; with one, the listener runs
    // before the dismiss.
    if (this.listener != null)
    {
      this.listener.onYearSelected(this.years.get(position));
      dismiss();
    }
  }

  /**
   * Fields left unset keep Java defaults: both alignment codes 0, which centres on both axes,
   * clipping off, and null context, years and listener.
   */
  public static final class Builder
  {
    private boolean clippingEnabled;
    private WeakReference<Context> context;
    private int horizontalAlign;
    private YearPopupWindow.OnYearSelectedListener listener;
    private int verticalAlign;
    private List<Integer> years;

    public YearPopupWindow build()
    {
      return new YearPopupWindow(this);
    }

    public Builder setClippingEnabled(boolean clippingEnabled)
    {
      this.clippingEnabled = clippingEnabled;
      return this;
    }

    public Builder setContext(Context context)
    {
      this.context = new WeakReference<>(context);
      return this;
    }

    public Builder setHorizontalAlign(int horizontalAlign)
    {
      this.horizontalAlign = horizontalAlign;
      return this;
    }

    public Builder setListener(YearPopupWindow.OnYearSelectedListener listener)
    {
      this.listener = listener;
      return this;
    }

    public Builder setVerticalAlign(int verticalAlign)
    {
      this.verticalAlign = verticalAlign;
      return this;
    }

    public Builder setYears(List<Integer> years)
    {
      this.years = years;
      return this;
    }
  }

  public interface OnYearSelectedListener
  {
    void onYearSelected(int year);
  }
}
