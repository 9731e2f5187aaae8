/*
 * Binds a news row: status text with a colour and background chosen by numeric status, the title,
 * and two lines giving the publish time and column name.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerNewsListBean;

public class ManagerNewsListAdapter extends BaseQuickAdapter<ManagerNewsListBean.ListBean, BaseViewHolder> {
    public Activity activity;

    public ManagerNewsListAdapter(Activity activity) {
        super(R.layout.item_manager_pic_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerNewsListBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());
        // Every branch below sets both colour and background, so a recycled view never keeps the
        // previous row's style.
        TextView tvState = helper.getView(R.id.tvState);
        // Status 1 is green and 0 is gray. Any other value, for example -1, is red with the red
        // background.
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
        String time = item.getCreateTime();
        String typed = "栏目:" + item.getCate_text();
        // Example: createTime "t" and cate_text "c" give 发布时间：t, then 栏目:c, each followed by a
        // newline.
        helper.setText(R.id.tvIntroduce, "发布时间：" + time + "\n" + typed + "\n");
    }
}
