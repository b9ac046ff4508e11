/*
 * Stand-in for TagContainerLayout of co.lujun.androidtagview, which no registry here serves: shows
 * each tag as a small label, the labels in rows that wrap.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private static final int GAP = 8;

    /**
     * The attributes from layout XML are not read here, while the library's TagContainerLayout
     * takes its tag colors, sizes and spacing from them; this stub gives every tag the fixed look
     * set in addTag.
     */
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setTextColor(Color.DKGRAY);
        tag.setBackgroundColor(0xFFE0E8F0);
        tag.setPadding(12, 4, 12, 4);
        addView(tag);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            addTag(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), place(width, false));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l, true);
    }

    /** Puts the tags in rows no wider than width; returns the height they take. */
    private int place(int width, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View tag = getChildAt(i);
            if (x > 0 && x + tag.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            if (layout) {
                tag.layout(x, y, x + tag.getMeasuredWidth(), y + tag.getMeasuredHeight());
            }
            x += tag.getMeasuredWidth() + GAP;
            rowHeight = Math.max(rowHeight, tag.getMeasuredHeight());
        }
        return y + rowHeight;
    }
}
