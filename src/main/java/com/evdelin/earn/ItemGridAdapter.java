/*
 * Shows one page of a shared item list in a grid. The constructor turns the page number into a
 * start offset, getItemCount clips the last page, and binding and clicks map page positions back
 * to indexes in the whole list.
 */
package com.evdelin.earn;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

// One page of the type grid: the page-th pageSize items
public class ItemGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<IOItem> items;
    private int start;
    private int pageSize;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        // position indexes the whole list
        void onItemClick(View view, int position);
    }

    public ItemGridAdapter(List<IOItem> items, int page, int pageSize) {
        this.items = items;
        // Example: page 2 with pageSize 8 starts at item 16.
        this.start = page * pageSize;
        this.pageSize = pageSize;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 20 items with pageSize 8 leave 4 on page 2.
        return Math.min(pageSize, items.size() - start);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.un_chose_io_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // position counts within the page; adding start gives the list index.
        IOItem item = items.get(start + position);
        ((ImageView) holder.itemView.findViewById(R.id.item_grid_icon)).setImageResource(item.getSrcId());
        ((TextView) holder.itemView.findViewById(R.id.item_grid_title)).setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so moves after binding are reflected; a
                // listener must be set before any click.
                listener.onItemClick(v, start + holder.getAdapterPosition());
            }
        });
    }
}
