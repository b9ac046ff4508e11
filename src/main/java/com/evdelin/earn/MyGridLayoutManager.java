/*
 * A GridLayoutManager that sizes its RecyclerView straight from the measure specs it is given,
 * without measuring any child rows.
 */
package com.evdelin.earn;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;

/**
 * The override of onMeasure ignores the recycler and state arguments and passes only the two specs to setMeasuredDimension.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * This four-argument form is the constructor RecyclerView calls when a layout manager is named
     * in a layout's XML attributes.
     */
    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // 测量时直接使用给定的尺寸
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        setMeasuredDimension(widthSpec, heightSpec);
        // Logs an empty message on every measure pass.
        Log.d("MyGridLayoutManager", "onMeasure: ");
    }
}
