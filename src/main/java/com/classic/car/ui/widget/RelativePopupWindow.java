/*
 * Positions a PopupWindow against an anchor view by measuring its content and then shifting the
 * offsets by a vertical and a horizontal alignment code. showAligned does the work and
 * showAlignedAt is its zero-offset shortcut. With clipping on, the popup is shown as a drop-down
 * relative to the anchor; otherwise it is placed at window coordinates.
 */
package com.classic.car.ui.widget;

import android.content.Context;
import android.support.v4.widget.PopupWindowCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow
{
  public RelativePopupWindow()
  {
  }

  public RelativePopupWindow(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  /**
   * WRAP_CONTENT, the value YearPopupWindow passes to setWidth and setHeight, maps to UNSPECIFIED.
   * Every other dimension maps to EXACTLY.
   */
  private static int measureMode(int dimension)
  {
    switch (dimension)
    {
    default:
      return View.MeasureSpec.EXACTLY;
    case ViewGroup.LayoutParams.WRAP_CONTENT:
    }
    return View.MeasureSpec.UNSPECIFIED;
  }

  private static int measureSpec(int dimension)
  {
    // Keeps the size part of the dimension and takes the mode from measureMode, so a fixed width
    // of 300 becomes an EXACTLY spec of 300.
    return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(dimension), measureMode(dimension));
  }

  // With clipping the offsets are relative to the anchor (drop-down); without it they are
  // turned into window coordinates starting just below the anchor.
  public void showAligned(View anchor, int verticalAlign, int horizontalAlign, int x, int y, boolean clippingEnabled)
  {
    setClippingEnabled(clippingEnabled);
    View contentView = getContentView();
    // Content has to be measured first, since both alignment switches use its measured width and
    // height; a content view must already be set.
    contentView.measure(measureSpec(getWidth()), measureSpec(getHeight()));
    int measuredWidth = contentView.getMeasuredWidth();
    int measuredHeight = contentView.getMeasuredHeight();
    if (!clippingEnabled)
    {
      int[] location = new int[2];
      anchor.getLocationInWindow(location);
      x += location[0];
      y += location[1] + anchor.getHeight();
    }
    // Vertical codes: 0 centres the popup on the anchor, 1 puts it above, 3 aligns top edges, 4
    // aligns bottom edges, and any other value leaves it just below. Example: anchor height 40,
    // popup height 100, code 0 subtracts 50 + 20, moving y up by 70.
    switch (verticalAlign)
    {
    case 0:
      y -= measuredHeight / 2 + anchor.getHeight() / 2;
      break;
    case 1:
      y -= measuredHeight + anchor.getHeight();
      break;
    case 3:
      y -= anchor.getHeight();
      break;
    case 4:
      y -= measuredHeight;
      break;
    default:
      break;
    }
    // Horizontal codes: 0 centres the popup on the anchor, 1 puts it to the left, 2 to the right,
    // 4 aligns right edges, and any other value aligns left edges.
    switch (horizontalAlign)
    {
    case 0:
      x += anchor.getWidth() / 2 - measuredWidth / 2;
      break;
    case 1:
      x -= measuredWidth;
      break;
    case 2:
      x += anchor.getWidth();
      break;
    case 4:
      x -= measuredWidth - anchor.getWidth();
      break;
    default:
      break;
    }
    if (clippingEnabled)
      PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
    else
      showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
  }

  public void showAlignedAt(View anchor, int verticalAlign, int horizontalAlign, boolean clippingEnabled)
  {
    showAligned(anchor, verticalAlign, horizontalAlign, 0, 0, clippingEnabled);
  }
}
