/*
 * Binds BillRecords to MultiTypeAdapter's three row kinds. Month heads show only their title, bill
 * rows show day and menu tags plus a summary line, and the footer forwards its tap. A tap on a
 * bill row calls the BillMainView listener's showLoginDialog with that row's position. A long tap
 * asks the BillDetailPresenter to load the bill by its count, and this class, as the
 * BillDetailView, takes the answer in showBill or showBillEmpty. The click handlers call the
 * listener directly, so setListener must run before rows are tapped.
 */
package bill.zts.com.bill.ui.adapter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bill.zts.com.bill.R;
import bill.zts.com.bill.mvp.BillDetailPresenter;
import bill.zts.com.bill.mvp.view.BillDetailView;
import bill.zts.com.bill.mvp.view.BillMainView;
import bill.zts.com.bill.ui.fragment.BillDialogFragment;
import bill.zts.com.bill.ui.model.BillRecord;
import bill.zts.com.bill.ui.model.DayBill;
import bill.zts.com.bill.utils.ViewUtils;

import co.lujun.androidtagview.TagContainerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bill list: month heads, bill rows and the load-more footer. Tapping a bill asks the listener
 * for its days; a long tap shows the bill in a BillDialogFragment over the activity.
 */
public class BillAdapter extends MultiTypeAdapter<BillRecord> implements BillDetailView {

    /**
     * Kept for toasts and for showBill, which needs it as a FragmentActivity to reach the support
     * fragment manager.
     */
    private Activity activity;
    private BillMainView listener;
    private BillDetailPresenter presenter;

    /**
     * context goes to the superclass and is later used for resources; activity backs the
     * presenter, the dialog and the toasts.
     */
    public BillAdapter(Activity context, Activity activity, List<BillRecord> bills) {
        super(context, R.layout.list_item_bill, bills);
        this.activity = activity;
        this.presenter = new BillDetailPresenter(activity, this);
    }

    public void setListener(BillMainView listener) {
        this.listener = listener;
    }

    /**
     * Replaces the bills; the first is its month's head.
     */
    public void setBills(List<BillRecord> bills) {
        items.clear();
        typeCache.clear();
        // Both items and typeCache are emptied before addAll, so nothing from the previous list
        // remains.
        typeCache.put(1, 1);
        addAll(bills);
    }

    /**
     * Appends behind the current rows without clearing, unlike setBills.
     */
    public void addBills(List<BillRecord> bills) {
        addAll(bills);
    }

    public float getTextSize(int position) {
        // The same dimension for every position, returned in pixels, which is the unit
        // ViewUtils.setTextSize expects.
        return context.getResources().getDimension(R.dimen.bill_text_size);
    }

    /**
     * Shows a bill's days: a money tag each, their menu items, and the bill with its day count.
     */
    public void updateTags(TagContainerLayout billTags, TagContainerLayout menuTags, TextView textView,
                           List<DayBill> entries, int position) {
        List<String> days = new ArrayList<>();
        List<String> menus = new ArrayList<>();
        for (DayBill dayBill : entries) {
            // Each day tag is its date text followed by the fullwidth yen sign.
            days.add(dayBill.getDate() + " \uffe5");
            // Menu items from all days go into one flat list, so an item on two days shows as two
            // tags.
            menus.addAll(dayBill.getMenuItems());
        }
        billTags.setTags(days);
        menuTags.setTags(menus);
        // The summary fields come from items at position, so position must index the record whose
        // entries were passed. The day count is entries.size(): three DayBills give 3.
        BillRecord bill = items.get(position);
        textView.setText(context.getString(R.string.bill_item, bill.getTitle(), bill.getDate(),
                bill.getTotalMoney(), entries.size()));
    }

    @Override
    public void convertHead(ItemViewHolder holder, BillRecord item, int position) {
        ((TextView) holder.itemView).setText(item.getTitle());
    }

    @Override
    public void convertFooter(ItemViewHolder holder, BillRecord item, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer's tap goes to the listener's onRefresh.
                listener.onRefresh();
            }
        });
    }

    @Override
    public void convertItem(ItemViewHolder holder, final BillRecord item, final int position) {
        TextView textView = holder.findView(R.id.item_bill_tv);
        ViewUtils.setTextSize(textView, getTextSize(position));
        updateTags(holder.<TagContainerLayout>findView(R.id.list_item_tag_bill),
                holder.<TagContainerLayout>findView(R.id.list_item_tag_bill_menu), textView, item.getEntries(), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and item are captured when the row is bound, which is why they are
                // final.
                listener.showLoginDialog(position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // getCount holds the SQBill id, since BillDb builds each record with it, so the
                // bill is read again from the database rather than taken from item's entries.
                presenter.loadBill(String.valueOf(item.getCount()));
                return true;
            }
        });
    }

    @Override
    public void showBill(BillRecord bill) {
        // The cast succeeds only if the activity passed to the constructor is a FragmentActivity.
        BillDialogFragment.newInstance(bill).show(((FragmentActivity) activity).getSupportFragmentManager(), "bill");
    }

    @Override
    public void showBillEmpty() {
        Toast.makeText(activity, R.string.bill_empty, Toast.LENGTH_SHORT).show();
    }
}
