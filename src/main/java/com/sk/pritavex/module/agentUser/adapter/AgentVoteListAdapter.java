/*
 * Binds vote rows from a fixed layout: a three-way status badge, a price label that reads free for
 * a zero price, the title, and the voting time range.
 */
package com.sk.pritavex.module.agentUser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerVoteListBean;

public class AgentVoteListAdapter extends BaseQuickAdapter<ManagerVoteListBean.ListBean, BaseViewHolder> {
    /**
     * Resource source for the badge; set by the constructor.
     */
    public Activity activity;

    public AgentVoteListAdapter(Activity activity) {
        super(R.layout.item_agent_vote_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerVoteListBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());
        TextView tvState = helper.getView(R.id.tvState);
        // 1 gives green, 0 grey, and any other status red, each with its own background drawable.
        if (item.getStatus() == 1) {
            tvState.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_community));
        } else if (item.getStatus() == 0) {
            tvState.setTextColor(activity.getResources().getColor(R.color.gray_normal));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_recycler_default));
        } else {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_default));
        }

        // The match is exact on the string: "0.00" shows free, while "0" or "0.0" fall through and
        // show "￥0" or "￥0.0", and "12.50" shows "￥12.50".
        if (item.getPrice().equals("0.00")) {
            helper.setText(R.id.tvDetails, "免费");
        } else {
            helper.setText(R.id.tvDetails, "￥" + item.getPrice());
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        // Start and end are joined with the Chinese word for "to", so a start A and end B give
        // "A至B".
        String createTime = item.getStartTime() + "至" + item.getEndTime();
        helper.setText(R.id.tvIntroduce, "投票时间：" + createTime + "\n");
    }
}
