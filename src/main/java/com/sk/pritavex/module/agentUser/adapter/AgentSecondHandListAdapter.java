/*
 * Binds second-hand listing rows from a fixed layout: a two-way status badge, the poster's
 * nickname as the row title and the listing title as its description.
 */
package com.sk.pritavex.module.agentUser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

public class AgentSecondHandListAdapter extends BaseQuickAdapter<ManagerSecondHandListBean.ListBean, BaseViewHolder> {
    /**
     * Supplies resources for the badge colors and backgrounds; set through the constructor.
     */
    public Activity activity;

    public AgentSecondHandListAdapter(Activity activity) {
        super(R.layout.item_agent_second_hand_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerSecondHandListBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());
        TextView tvState = helper.getView(R.id.tvState);
        // Only status 1 is green on the community background; every other value, including 0, is
        // red on the red background.
        if (item.getStatus() == 1) {
            tvState.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_community));
        } else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_default));
        }

        helper.setText(R.id.tvTitle, item.getNickname());
        helper.setText(R.id.tvIntroduce, item.getTitle());
    }
}
