/*
 * Fills list_item_add_bill rows from a list of DayBill entries. Each row shows the entry's date
 * followed by a yuan sign, its menu items as tags, and a delete icon that drops the entry through
 * the inherited removeItem.
 */
package bill.zts.com.bill.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bill.zts.com.bill.R;
import bill.zts.com.bill.ui.model.DayBill;

import co.lujun.androidtagview.TagContainerLayout;

import java.util.List;

public class AddBillAdapter extends ItemAdapter<DayBill> {


    public AddBillAdapter(Context context, List<DayBill> items) {
        super(context, R.layout.list_item_add_bill, items);
    }

    @Override
    public void convert(ItemViewHolder holder, DayBill dayBill, final int position) {
        TextView date = holder.findView(R.id.add_bill_tv);
        ImageView deleteImg = holder.findView(R.id.add_bill_deleteImg);
        TagContainerLayout tagContainerLayout = holder.findView(R.id.add_bill_tag);
        date.setText(dayBill.getDate() + " ￥");
        tagContainerLayout.setTags(dayBill.getMenuItems());


        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured when the row was bound. removeItem ends with
                // notifyDataSetChanged, so the remaining rows rebind and their listeners pick up
                // current positions.
                removeItem(position);
            }
        });
    }
}
