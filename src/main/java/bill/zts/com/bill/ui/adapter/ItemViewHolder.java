/*
 * Row holder that inflates a layout without attaching it to the parent. It caches child views by
 * id in a SparseArray, so repeated binds of the same row skip findViewById.
 */
package bill.zts.com.bill.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private SparseArray<View> views;
    public View itemView;

    public ItemViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<View>();

    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutRes) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layoutRes, parent, false);
        return new ItemViewHolder(context, view, parent);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // An id not found in the row stores null, so it is searched again on every later call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller's assignment.
        return (T) view;
    }

    /**
     * ItemAdapter.bindHolder calls this before convert; it does nothing here.
     */
    public void bindPosition(int position){

    }


}
