/*
 * Paints a filled circle and a border ring behind the image, sized to the smaller half-side of the
 * view. Both colours are set from outside, and each change redraws.
 */
package com.classic.car.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView drawn as a circle: a filled disc in a border ring, its image on top. */
public class CircleImageView extends ImageView {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Three density-independent pixels, so the ring keeps its look across screens.
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float border = borderPaint.getStrokeWidth();
        float radius = Math.min(cx, cy) - border;
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // The stroke centres on its radius; for example, cx 50 and stroke 6 give a fill radius of
        // 44 and a ring from 44 to 50, touching the edge.
        canvas.drawCircle(cx, cy, radius + border / 2, borderPaint);
        // Runs last, so the image sits on top of both circles.
        super.onDraw(canvas);
    }
}
