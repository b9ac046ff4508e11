/*
 * Connects ChartActivity's download button and chart container to fields and routes clicks on the
 * download and back views to the activity's methods. It implements Unbinder directly, so it has no
 * parent binding to delegate to. The views with listeners are remembered so that unbind can detach
 * them.
 */
package com.classic.car.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.car.R2;

public class ChartActivity_ViewBinding implements Unbinder {
    private ChartActivity target;

    /**
     * Kept only so unbind can clear their click listeners; the back view has no activity field.
     */
    private View downloadView;
    private View backView;

    public ChartActivity_ViewBinding(final ChartActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the mDownloadBtn field and the download click handler.
        view = Utils.findRequiredView(source, R2.id.chart_download, "field 'mDownloadBtn' and method 'download'");
        target.mDownloadBtn = Utils.castView(view, R2.id.chart_download, "field 'mDownloadBtn'", ImageButton.class);
        downloadView = view;
        // The debouncing listener drops rapid repeat clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.download(v);
            }
        });
        target.mChartLayout = Utils.findRequiredViewAsType(source, R2.id.chart_layout, "field 'mChartLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R2.id.chart_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDownloadBtn = null;
        target.mChartLayout = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // handlers.
        downloadView.setOnClickListener(null);
        downloadView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
