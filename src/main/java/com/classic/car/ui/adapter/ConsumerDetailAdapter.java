/*
 * Shows consumption records in a RecyclerView under a header row. As an RxJava Action1, it
 * receives each emitted list, inserts an empty ConsumerDetail at index 0 and replaces all adapter
 * contents. Position 0 always uses the header layout and is never filled. Every other row is
 * filled with amount, type label, date, notes and type-based colours, background and icon.
 */
package com.classic.car.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.classic.car.R2;
import com.classic.car.consts.Consts;
import com.classic.car.entity.ConsumerDetail;
import com.classic.car.utils.DateUtil;
import com.classic.car.utils.Util;

import java.util.List;

import rx.functions.Action1;

public class ConsumerDetailAdapter extends CommonRecyclerAdapter<ConsumerDetail> implements Action1<List<ConsumerDetail>> {

    /**
     * Layout for every non-header row, as passed to the constructor.
     */
    private final int itemLayout;

    public ConsumerDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
        itemLayout = layoutId;
    }

    @Override
    public int getLayoutResId(ConsumerDetail consumerDetail, int position) {
        // A list of three records becomes four entries after setHeaderData, so position 0 gets the
        // header and positions 1 to 3 get itemLayout.
        return position == 0 ? R2.layout.item_header : itemLayout;
    }

    @Override
    public void onUpdate(BaseAdapterHelper holder, ConsumerDetail consumerDetail, int position) {
        // The header placeholder is an empty ConsumerDetail, so its fields are not read.
        if (position != 0) {
            // TextUtils.isEmpty treats null like an empty string, so missing notes hide both the
            // notes text and its icon.
            boolean hasNotes = !TextUtils.isEmpty(consumerDetail.getNotes());
            // The type is used directly as an index into TYPE_LABELS, so it must lie within that
            // array's range.
            holder
                    .setText(R2.id.item_consumer_detail_money, Util.formatMoney(consumerDetail.getMoney()))
                    .setText(R2.id.item_consumer_detail_tag, Consts.TYPE_LABELS[consumerDetail.getType()])
                    .setText(R2.id.item_consumer_detail_time, DateUtil.formatDate("yyyy-MM-dd", consumerDetail.getConsumptionTime()))
                    .setText(R2.id.item_consumer_detail_notes, consumerDetail.getNotes())
                    .setBackgroundRes(R2.id.item_consumer_detail_top_layout, Util.getTypeBackground(consumerDetail.getType()))
                    .setTextColorRes(R2.id.item_consumer_detail_tag, Util.getTypeColor(consumerDetail.getType()))
                    .setImageResource(R2.id.item_consumer_detail_icon, Util.getTypeIcon(consumerDetail.getType()))
                    .setVisible(R2.id.item_consumer_detail_notes, hasNotes)
                    .setVisible(R2.id.item_consumer_detail_notes_icon, hasNotes);


        }
    }

    @Override
    public void call(List<ConsumerDetail> consumerDetails) {
        // Each emitted list replaces the whole content rather than appending to it.
        setHeaderData(consumerDetails);
    }

    public void setHeaderData(List<ConsumerDetail> consumerDetails) {
        // Position 0 is a placeholder entry for the header row
        consumerDetails.add(0, new ConsumerDetail());
        // The caller's list is changed in place, so it gains the placeholder and must accept add.
        replaceAll(consumerDetails);
    }
}
