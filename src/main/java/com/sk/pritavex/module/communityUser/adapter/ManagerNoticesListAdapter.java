package com.sk.pritavex.module.communityUser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerNoticeListBean;

public class ManagerNoticesListAdapter extends BaseQuickAdapter<ManagerNoticeListBean.ListBean, BaseViewHolder> {
    public Activity activity;

    public ManagerNoticesListAdapter(Activity activity) {
        super(R.layout.item_manager_pic_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerNoticeListBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());
        TextView tvState = helper.getView(R.id.tvState);
        // Only 1, -1 and -2 set a style. Any other status keeps whatever colour and background the
        // recycled view had, or the layout default on a new view.
        if (item.getStatus() == 1) {
            tvState.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_community));
        } else if (item.getStatus() == -1) {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_default));
        } else if (item.getStatus() == -2) {
            tvState.setTextColor(Color.parseColor("#888888"));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_default));
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvIntroduce, item.getDescri());
    }
}
