/*
 * Shows consumption records as a timeline under a header row. Each list the RxJava Action1
 * receives gets an empty placeholder at index 0 and then replaces all adapter contents. Position 0
 * uses the header layout and is skipped when binding. Other rows show date and time, type icon,
 * label and amount, coloured by type, with a filled circle behind the icon.
 */
package com.classic.car.ui.adapter;

import android.content.Context;
import android.support.v4.graphics.ColorUtils;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.classic.car.R2;
import com.classic.car.consts.Consts;
import com.classic.car.entity.ConsumerDetail;
import com.classic.car.utils.DateUtil;
import com.classic.car.utils.Util;
import com.classic.car.widget.CircleImageView;

import java.util.List;

import rx.functions.Action1;

public class TimelineAdapter extends CommonRecyclerAdapter<ConsumerDetail> implements Action1<List<ConsumerDetail>> {
    private final int itemLayout;
    /**
     * The application context resolves colour resources without holding the activity that created
     * the adapter.
     */
    private Context context;

    public TimelineAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context.getApplicationContext();
        itemLayout = layoutId;
    }

    @Override
    public int getLayoutResId(ConsumerDetail consumerDetail, int position) {
        // After the placeholder is inserted, position 0 is the header and record n appears at
        // position n.
        return position == 0 ? R2.layout.item_header : itemLayout;
    }

    @Override
    public void onUpdate(BaseAdapterHelper holder, ConsumerDetail consumerDetail, int position) {
        if (position != 0) {
            CircleImageView iconBg = (CircleImageView) holder.getView(R2.id.item_timeline_icon_bg);
            // getColor turns the type's colour resource id into an ARGB value, because the circle
            // setters need a colour rather than an id.
            int color = context.getResources().getColor(Util.getTypeColor(consumerDetail.getType()));
            iconBg.setFillColor(color);
            // The border reuses the fill colour with alpha 100 out of 255, about 39 percent
            // opacity.
            iconBg.setBorderColor(ColorUtils.setAlphaComponent(color, 100));

            holder
                    .setText(R2.id.item_timeline_time, DateUtil.formatDate("yyyy-MM-dd", consumerDetail.getConsumptionTime()) + '\n'
                            + DateUtil.formatDate("HH:mm", consumerDetail.getConsumptionTime()))
                    .setImageResource(R2.id.item_timeline_icon, Util.getTypeIcon(consumerDetail.getType()))
                    .setText(R2.id.item_timeline_content, Consts.TYPE_LABELS[consumerDetail.getType()])
                    .setText(R2.id.item_timeline_money, Util.formatMoney(consumerDetail.getMoney()))
                    .setTextColorRes(R2.id.item_timeline_content, Util.getTypeColor(consumerDetail.getType()))
                    .setTextColorRes(R2.id.item_timeline_money, Util.getTypeColor(consumerDetail.getType()));
        }
    }

    @Override
    public void call(List<ConsumerDetail> consumerDetails) {
        setHeaderData(consumerDetails);
    }

    public void setHeaderData(List<ConsumerDetail> consumerDetails) {
        // Position 0 is a placeholder entry for the header row
        consumerDetails.add(0, new ConsumerDetail());
        // The passed list is modified in place by the insertion above before it replaces the
        // adapter data.
        replaceAll(consumerDetails);
    }
}
