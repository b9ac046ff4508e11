/*
 * Binds stored entries to rows that show either an income half or an expense half, chosen by the
 * sign of the type, with a date bar above the first row of each run of equal dates. That run is
 * tracked through SessionState's last shown date, which every bind overwrites, so the bar depends
 * on the order of binding. removeItem deletes the record and reverses its effect on the totals
 * through Sum.record with -1, the opposite of the 1 used on save.
 */
package com.evdelin.earn;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;

// The book page's entries: income on the left, expense on the right
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both arrays list the same five roles in one order: container, icon, name, amount and
     * description; index 0 is toggled and indexes 1 to 4 are filled.
     */
    private static final int[] EARN = {R.id.earn_left_layout, R.id.earn_item_img_main,
            R.id.earn_item_name_main, R.id.earn_item_money_main, R.id.earn_item_decription};
    private static final int[] COST = {R.id.cost_right_layout, R.id.cost_item_img_main,
            R.id.cost_item_name_main, R.id.cost_item_money_main, R.id.cost_item_decription};
    private List<IOItem> items;

    public ItemAdapter(List<IOItem> items) {
        this.items = items;
    }

    // Deletes the entry; the totals follow
    public void removeItem(int position) {
        IOItem item = items.remove(position);
        // The item came out of the list first, so the deleted record is still at hand for the
        // totals.
        item.delete();
        Sum.record(item, -1);
        notifyItemRemoved(position);
    }

    public String getItemDate(int position) {
        return items.get(position).getDate();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.un_io_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IOItem item = items.get(position);
        View row = holder.itemView;
        // A type of 0 or any positive type shows the income half.
        int[] shown = item.getType() < 0 ? COST : EARN;
        // INVISIBLE keeps the hidden half's space, so both halves stay in place.
        row.findViewById(EARN[0]).setVisibility(shown == EARN ? View.VISIBLE : View.INVISIBLE);
        row.findViewById(COST[0]).setVisibility(shown == COST ? View.VISIBLE : View.INVISIBLE);
        ((ImageView) row.findViewById(shown[1])).setImageResource(item.getSrcId());
        ((TextView) row.findViewById(shown[2])).setText(item.getName());
        ((TextView) row.findViewById(shown[3])).setText(new DecimalFormat("0.00").format(item.getMoney()));
        ((TextView) row.findViewById(shown[4])).setText(item.getDescription());
        // Rows are bound in the order shown: the last shown date is the date of the row bound last,
        // so the date bar opens each run of rows with the same date.
        row.findViewById(R.id.date_bar).setVisibility(
                item.getDate().equals(SessionState.getLastShownDate()) ? View.GONE : View.VISIBLE);
        ((TextView) row.findViewById(R.id.iotem_date)).setText(item.getDate());
        // Must follow the visibility check above, which compares against the previous bound row's
        // date.
        SessionState.setLastShownDate(item.getDate());
    }
}
