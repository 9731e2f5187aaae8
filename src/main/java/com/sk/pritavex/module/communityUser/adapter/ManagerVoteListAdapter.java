/*
 * Lists votes the manager has taken part in: a status label styled by review state, the fee or
 * "免费", the title and the voting period. Resources are read through the Activity passed to the
 * constructor, and the order button's tap goes to the adapter's child-click listener.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;

/**
 * 已参与投票
 */

public class ManagerVoteListAdapter extends BaseQuickAdapter<ManagerVoteListBean.ListBean, BaseViewHolder> {

    /**
     * Used only for colour and drawable lookups in convert, so it must be set before any row
     * binds.
     */
    public Activity activity;

    public ManagerVoteListAdapter(Activity activity) {
        super(R.layout.item_manager_vote_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerVoteListBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());

        TextView tvState = helper.getView(R.id.tvState);
        // Status 1 is styled green, 0 gray, and any other value, e.g. 2, falls through to the red
        // style.
        if (item.getStatus() == 1) {
            tvState.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_community));//通过
        } else if (item.getStatus() == 0) {
            tvState.setTextColor(activity.getResources().getColor(R.color.gray_normal));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_recycler_default));//未审核
        } else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_default));//未通过
        }

        // Only the exact string "0.00" counts as free; "12.50" shows as ￥12.50, and "0" would show
        // as ￥0.
        if (item.getPrice().equals("0.00")) {
            helper.setText(R.id.tvDetails, "免费");
        } else {
            helper.setText(R.id.tvDetails, "￥" + item.getPrice());
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        String s = item.getStartTime() + "至" + item.getEndTime();
        // The period reads "投票时间：<start>至<end>" followed by a line break.
        helper.setText(R.id.tvIntroduce, "投票时间：" + s + "\n");
        // Made visible on every bind so recycled rows always show the order button.
        helper.getView(R.id.tvOrder).setVisibility(View.VISIBLE);

        helper.addOnClickListener(R.id.tvOrder);
    }
}
