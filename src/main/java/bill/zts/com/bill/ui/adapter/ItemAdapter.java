/*
 * Base RecyclerView adapter for a single row layout. Every holder inflates layoutRes, and each
 * bind hands the holder, the item at that position and the holder's adapter position to the
 * subclass's convert. The item list is kept by reference, so addItem and removeItem change the
 * caller's list and notify the view to match.
 */
package bill.zts.com.bill.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected int layoutRes;

    public ItemAdapter(Context context, int layoutRes, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        this.items = items;
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return ItemViewHolder.create(context, parent, layoutRes);
    }

    public List<T> getData() {
        return items;
    }

    public abstract void convert(ItemViewHolder holder, T item, int position);

    public void addItem(T item) {
        items.add(item);
        // New items go at the end, so the index reported is the size after adding, less one; an
        // empty list reports 0.
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(int position) {
        // Negative positions such as RecyclerView.NO_POSITION are ignored, but a position past the
        // end still throws from List.remove.
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindHolder(ItemViewHolder holder, int position) {
        holder.bindPosition(position);
        // The item comes from the bind position, while convert receives getAdapterPosition, which
        // can differ while adapter updates are pending.
        convert(holder, items.get(position), holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }



}
