/*
 * Stand-in for KProgressHUD (com.kaopiz.kprogresshud), which no registry here serves: a dialog
 * showing a spinner or a pie of progress, with its label under it.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE }

    private final Context context;
    private final PieView pie;
    private Style style = Style.SPIN_INDETERMINATE;
    private boolean cancellable = true;
    private String label;
    private Dialog dialog;

    private KProgressHUD(Context context) {
        this.context = context;
        pie = new PieView(context);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    /** The platform spinner keeps its own pace. */
    public KProgressHUD setAnimationSpeed(int scale) {
        // KProgressHUD uses the scale to speed up the indeterminate spinner; this stub ignores the
        // argument.
        return this;
    }

    public KProgressHUD setMaxProgress(int max) {
        pie.max = max;
        pie.invalidate();
        return this;
    }

    public void setProgress(int progress) {
        pie.progress = progress;
        pie.invalidate();
    }

    public KProgressHUD show() {
        float dp = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * dp);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * dp);
        box.setBackground(background);
        View indicator = style == Style.PIE_DETERMINATE ? pie : new ProgressBar(context);
        box.addView(indicator, new LinearLayout.LayoutParams((int) (48 * dp), (int) (48 * dp)));
        if (label != null) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, padding / 2, 0, 0);
            box.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Each call here builds and shows a new Dialog, and dismiss closes only the latest one.
        // The library's show() reuses the dialog made at create time and does nothing while that
        // dialog is already showing.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(cancellable);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static class PieView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF oval = new RectF();
        int max = 100;
        int progress;

        PieView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            oval.set(0, 0, getWidth(), getHeight());
            paint.setColor(0x55FFFFFF);
            canvas.drawOval(oval, paint);
            paint.setColor(Color.WHITE);
            canvas.drawArc(oval, -90, 360f * progress / max, true, paint);
        }
    }
}
