/*
 * Draws a bar chart scaled to its content area. setPoints swaps in a list and requests a redraw.
 * onDraw finds the largest x plus one and the tallest y, splits the width into that many equal
 * slots, and draws each bar half a slot wide, centred in its slot, with its height in proportion
 * to y.
 */
package com.classic.car.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.classic.car.R;
import com.classic.car.entity.ChartPoint;

import java.util.ArrayList;
import java.util.List;

/** A bar chart of ChartPoints: a bar at each point's x (from 0), as high as its y. */
public class ChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ChartPoint> points = new ArrayList<>();

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.car_maintenance));
    }

    public void setPoints(List<ChartPoint> points) {
        this.points = points;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxX = 0;
        float maxY = 0;
        for (ChartPoint point : points) {
            maxX = Math.max(maxX, point.getX() + 1);
            maxY = Math.max(maxY, point.getY());
        }
        // With no points or no positive y nothing is drawn, which also avoids dividing by a zero
        // maxY or maxX.
        if (maxY <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float slot = width / maxX;
        float bottom = getPaddingTop() + height;
        for (ChartPoint point : points) {
            // Example: width 1200 and x values 0 to 11 give slot 100; x 3 spans 325 to 375 after
            // the left padding.
            float left = getPaddingLeft() + point.getX() * slot + slot / 4;
            canvas.drawRect(left, bottom - height * point.getY() / maxY, left + slot / 2, bottom, paint);
        }
    }
}
