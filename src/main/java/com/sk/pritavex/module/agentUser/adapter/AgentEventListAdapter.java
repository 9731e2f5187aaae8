/*
 * Binds event rows from a fixed layout: a status badge colored by the status code, the price, the
 * title, and a two-line text with the time range and the recommended flag; the order button is
 * hidden but still registered for item-child clicks.
 */
package com.sk.pritavex.module.agentUser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

public class AgentEventListAdapter extends BaseQuickAdapter<ManagerEventListBean.ListBean, BaseViewHolder> {
    /**
     * Only used to look up colors and drawables for the status badge, so it must be non-null
     * before any row binds.
     */
    public Activity activity;

    public AgentEventListAdapter(Activity activity) {
        super(R.layout.item_agent_pic_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerEventListBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());
        TextView tvState = helper.getView(R.id.tvState);
        // Status is compared as a string: "1" gives green on the community background, "0" grey on
        // the default background, and any other value, such as "2", red on the red background.
        if (item.getStatus().equals("1")) {
            tvState.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_community));
        } else if (item.getStatus().equals("0")) {
            tvState.setTextColor(activity.getResources().getColor(R.color.gray_normal));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_recycler_default));
        } else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_default));
        }

        helper.setText(R.id.tvDetails, item.getPrice());
        helper.setText(R.id.tvTitle, item.getTitle());
        String createTime = item.getStartTime() + "至" + item.getEndTime();
        String auther = "是否被推荐:" + item.getTj_text();
        helper.setText(R.id.tvIntroduce, "活动时间：" + createTime + "\n" + auther + "\n");
        helper.getView(R.id.tvOrder).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.tvOrder);
    }
}
