/* Stand-in for the common adapter library (not served here): a ListView adapter, one row layout. */
package com.classic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    private final Context context;
    private final int layoutResId;
    private final List<T> data;

    public CommonAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public abstract void onUpdate(BaseAdapterHelper helper, T item, int position);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This stub ignores convertView and inflates a fresh row on every call, whereas the
        // library reuses the recycled row that ListView passes in.
        BaseAdapterHelper helper = new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        onUpdate(helper, getItem(position), position);
        return helper.itemView;
    }
}
