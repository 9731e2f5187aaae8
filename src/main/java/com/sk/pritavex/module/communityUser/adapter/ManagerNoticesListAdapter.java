/*
 * Binds a notice row: status text styled by numeric status, the title and the description. Three
 * statuses have fixed colours and backgrounds, and every other status falls back to the look the
 * row view had when first bound.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
        // The tag holds a two-element array, with text colours at index 0 and background at index
        // 1, captured before any branch restyles the view. The R.id.tvState id is used here only
        // as a tag key.
        if (tvState.getTag(R.id.tvState) == null) {
            tvState.setTag(R.id.tvState, new Object[]{tvState.getTextColors(), tvState.getBackground()});
        }
        // Only 1, -1 and -2 set a style. Any other status gets the layout default colour and
        // background, saved from the view on its first bind.
        if (item.getStatus() == 1) {
            tvState.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_community));
        } else if (item.getStatus() == -1) {
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_default));
        } else if (item.getStatus() == -2) {
            tvState.setTextColor(Color.parseColor("#888888"));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_default));
        } else {
            // Restoring from the saved pair undoes a style left by an earlier row when the view is
            // recycled. Example: a view bound first to status 1 and then to 0 loses the green
            // colour.
            Object[] defaults = (Object[]) tvState.getTag(R.id.tvState);
            tvState.setTextColor((ColorStateList) defaults[0]);
            tvState.setBackground((Drawable) defaults[1]);
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvIntroduce, item.getDescri());
    }
}
