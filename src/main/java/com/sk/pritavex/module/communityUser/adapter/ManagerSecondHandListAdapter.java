/*
 * Binds a second-hand listing row: status text coloured green for status 1 and red for every other
 * value. The poster's nickname goes in the title slot and the listing title below it.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerSecondHandListBean;

public class ManagerSecondHandListAdapter extends BaseQuickAdapter<ManagerSecondHandListBean.ListBean, BaseViewHolder> {
    public Activity activity;

    public ManagerSecondHandListAdapter(Activity activity) {
        super(R.layout.item_manager_pic_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerSecondHandListBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());
        TextView tvState = helper.getView(R.id.tvState);
        // Both branches set colour and background, so recycled views never keep the previous row's
        // style. For example, status 0 and status 2 both show red on the red background.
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
