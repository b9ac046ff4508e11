/*
 * Handles right swipes on the main list by asking the user to confirm a delete. Yes removes the
 * row through the fragment's adapter, then calls the fragment's onResume to reload the list and
 * totals. No redraws the row, first using SessionState's last shown date to restore its date bar
 * as it was before the swipe. The fragment's adapter must already be set by setupList before any
 * swipe arrives.
 */
package com.evdelin.earn;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

// 主页面滑动删除功能
class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    MainFragment fragment;

    SwipeCallback(MainFragment fragment) {
        // Zero drag flags turns dragging off, and RIGHT is the only swipe direction allowed.
        super(0, ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // No move is ever accepted, since dragging is disabled.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Final so the dialog listeners below can use the position after the swipe has ended.
        final int position = viewHolder.getAdapterPosition();
        switch (direction) {
            // Only a right swipe is handled; other directions do nothing here.
            case ItemTouchHelper.RIGHT://向右滑动
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setMessage(fragment.getString(R.string.AccountingFragment_builder_message));// 提示框
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {// 是 删除事件
                        fragment.adapter.removeItem(position);
                        fragment.onResume();
                    }
                }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {// 否 让当前items的日期面板恢复
                        View row = viewHolder.itemView;
                        // Keeps the date bar in its pre-swipe state: clearing the last shown date
                        // closes it, while setting the item's date opens it.
                        boolean dateBarShown = row.findViewById(R.id.date_bar).getVisibility() == View.VISIBLE;// 是否是显示状态
                        if (dateBarShown) {
                            SessionState.setLastShownDate("");// 为当前position的item关闭面板
                        } else {
                            SessionState.setLastShownDate(fragment.adapter.getItemDate(position));// 显示事件面板
                        }

                        // Rebinding the row brings back the view the swipe slid away and redraws
                        // its date bar from the last shown date.
                        fragment.adapter.notifyItemChanged(position);
                    }
                })
                        .show();
                break;
        }
    }
}
