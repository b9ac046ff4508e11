package com.classic.car.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.classic.a.b;
import com.classic.a.d;
import com.classic.car.R2;
import com.classic.car.consts.Consts;
import com.classic.car.entity.ConsumerDetail;
import com.classic.car.utils.DateUtil;
import com.classic.car.utils.Util;

import java.util.List;

import rx.functions.Action1;

public class ConsumerDetailAdapter extends d<ConsumerDetail> implements Action1<List<ConsumerDetail>> {

    private final int itemLayout;

    public ConsumerDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
        itemLayout = layoutId;
    }

    @Override
    public int a(ConsumerDetail consumerDetail, int position) {
        // Position 0 always gets the header layout, matching the placeholder that setHeaderData
        // puts at index 0.
        return position == 0 ? R2.layout.item_header : itemLayout;
    }

    @Override
    public void a(b holder, ConsumerDetail consumerDetail, int position) {
        // Row 0 is the empty placeholder, so none of its fields are read or bound.
        if (position != 0) {
            // hasNotes is false for null or empty notes, true otherwise.
            boolean hasNotes = TextUtils.isEmpty(consumerDetail.getNotes()) ? false : true;
            // getType() indexes TYPE_LABELS directly, so every type must lie within that array's
            // range.
            holder
                    .a(R2.id.item_consumer_detail_money, Util.formatMoney(consumerDetail.getMoney()))
                    .a(R2.id.item_consumer_detail_tag, Consts.TYPE_LABELS[consumerDetail.getType()])
                    .a(R2.id.item_consumer_detail_time, DateUtil.formatDate("yyyy-MM-dd", consumerDetail.getConsumptionTime()))
                    .a(R2.id.item_consumer_detail_notes, consumerDetail.getNotes())
                    .a(R2.id.item_consumer_detail_top_layout, Util.getTypeBackground(consumerDetail.getType()))
                    .b(R2.id.item_consumer_detail_tag, Util.getTypeColor(consumerDetail.getType()))
                    .c(R2.id.item_consumer_detail_icon, Util.getTypeIcon(consumerDetail.getType()))
                    .a(R2.id.item_consumer_detail_notes, hasNotes)
                    .a(R2.id.item_consumer_detail_notes_icon, hasNotes);


        }
    }

    @Override
    public void call(List<ConsumerDetail> consumerDetails) {
        // Each emitted list goes through setHeaderData, so it gains a placeholder too.
        setHeaderData(consumerDetails);
    }

    /**
     * This changes the caller's list. Passing the same list twice inserts two placeholders and so
     * two header rows.
     */
    public void setHeaderData(List<ConsumerDetail> consumerDetails) {
        // Position 0 is a placeholder entry for the header row
        consumerDetails.add(0, new ConsumerDetail());
        a(consumerDetails);
    }
}
