/*
 * Stand-in for ExtensiblePageIndicator (com.merhold.extensiblepageindicator), which no registry
 * here serves: one dot a page of the ViewPager it is given, the current page's dot dark.
 */
package com.merhold.extensiblepageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ExtensiblePageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float radius = getHeight() / 4f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            // The library reads dot colors and sizes from layout attributes and animates the dots
            // as pages scroll. This stub ignores those attributes, draws fixed dark and light gray
            // dots with a radius of a quarter of the height, and redraws only when a page is
            // selected.
            canvas.drawCircle(getWidth() / 2f + (i - (count - 1) / 2f) * 4 * radius, getHeight() / 2f, radius, paint);
        }
    }
}
