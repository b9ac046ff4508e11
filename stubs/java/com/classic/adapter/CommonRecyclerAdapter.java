/* Stand-in for the common adapter library (not served here): a RecyclerView adapter, a layout per row. */
package com.classic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseAdapterHelper> {
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();

    /**
     * This stub drops the context and inflates each row from its parent's context, whereas the
     * library keeps the context it is given.
     */
    public CommonRecyclerAdapter(Context context, int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** The row's layout; the row's view type is this layout id. */
    public int getLayoutResId(T item, int position) {
        return layoutResId;
    }

    public abstract void onUpdate(BaseAdapterHelper helper, T item, int position);

    public T getItem(int position) {
        return data.get(position);
    }

    public void replaceAll(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutResId(getItem(position), position);
    }

    @Override
    public BaseAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseAdapterHelper(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterHelper helper, int position) {
        onUpdate(helper, getItem(position), position);
    }
}
