/*
 * Binds news rows: a status badge colored by a numeric status code, the title, and a two-line text
 * with the publish time and column name.
 */
package com.sk.pritavex.module.agentUser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

public class AgentNewsListAdapter extends BaseQuickAdapter<ManagerNewsListBean.ListBean, BaseViewHolder> {
    /**
     * Only read in convert to resolve colors and drawables; no constructor sets it, so the caller
     * must assign it before rows bind.
     */
    public Activity activity;

    @Override
    public void convert(BaseViewHolder helper, ManagerNewsListBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());
        TextView tvState = helper.getView(R.id.tvState);
        // 1 gives green on the community background, 0 grey on the default background, and any
        // other code, such as 2, red on the red background.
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

        helper.setText(R.id.tvTitle, item.getTitle());
        String createTime = item.getCreateTime();
        String cate = "栏目:" + item.getCate_text();
        helper.setText(R.id.tvIntroduce, "发布时间：" + createTime + "\n" + cate + "\n");
    }

    /**
     * Passes 0 as the layout id; being protected, it can be called only from this package or a
     * subclass.
     */
    protected AgentNewsListAdapter() {
        super(0);
    }
}
