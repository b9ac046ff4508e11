/*
 * Base RecyclerView adapter that shows three row kinds from one item list: a month head layout,
 * the caller's item layout and a bottom refresh footer. getItemViewType picks the kind,
 * createHolder inflates the matching layout, and bindHolder passes the item to convertHead,
 * convertItem or convertFooter. The last position is always the footer. typeCache marks heads by
 * position plus one, and protected access lets subclasses add entries to it. Lists are added in
 * bulk, either on the calling thread or posted to the main looper.
 */
package bill.zts.com.bill.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import bill.zts.com.bill.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MultiTypeAdapter<T> extends RecyclerView.Adapter {

    /**
     * These values are what getItemViewType returns and what createHolder and bindHolder switch
     * on.
     */
    private final int TYPE_HEAD = 1;
    private final int TYPE_ITEM = 2;
    private final int TYPE_FOOTER = 3;

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected Map<Integer, Integer> typeCache = new HashMap<>();
    protected int layoutRes;

    public MultiTypeAdapter(Context context, int layoutRes, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        this.items = items;
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEAD:
                return ItemViewHolder.create(context, parent, R.layout.list_item_month_head);
            case TYPE_ITEM:
                return ItemViewHolder.create(context, parent, layoutRes);
            case TYPE_FOOTER:
                return ItemViewHolder.create(context, parent, R.layout.bottom_reflash_layout);
        }
        // This is reached only if getItemViewType is overridden to return some other value.
        return null;
    }

    public abstract void convertHead(ItemViewHolder holder, T item, int position);

    public abstract void convertFooter(ItemViewHolder holder,T item,int position);

    public abstract void convertItem(ItemViewHolder holder, T item, int position);

    public void addAll(List<T> list){
        items.addAll(list);
        // Unlike addAllAndRefresh, this changes the list and notifies on the calling thread.
        notifyDataSetChanged();
    }

    public void addAllAndRefresh(final List<T> list){
        // The list changes with its notify on the main looper, so a caller on another thread
        // never shows the view a count that it was not told of.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                items.addAll(list);
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows, not even a footer.
        return items.size();
    }

    public void bindHolder(ItemViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEAD:
                // Every branch passes the item at the bind position, but the position argument
                // comes from getAdapterPosition.
                convertHead(holder, items.get(position), holder.getAdapterPosition());
                break;
            case TYPE_ITEM:
                convertItem(holder, items.get(position), holder.getAdapterPosition());
                break;
            case TYPE_FOOTER:
                convertFooter(holder,items.get(position),holder.getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer; positions recorded in the cache are heads
        if ((position+1) == getItemCount()){
            // Recording the footer also marks that row as a head once the list grows. For example,
            // with 10 items the footer at position 9 stores key 10; after 10 more are added,
            // position 9 finds key 10 and becomes TYPE_HEAD, and position 19 becomes the new
            // footer.
            typeCache.put((position + 1),getItemCount());
            return TYPE_FOOTER;
        }
        if (typeCache.get((position + 1)) != null) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are added or
        // removed.
        return position;
    }

}
