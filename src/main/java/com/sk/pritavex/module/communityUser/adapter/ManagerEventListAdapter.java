/*
 * Binds an event list row: a coloured status badge, the price, title, time range and
 * recommendation text, plus an order button that every row shows. Events with a draw type or day
 * count above 0 are lottery events, so the button reads 查看中奖记录 in dark gray and the recommendation
 * line is dropped. The button's layout text and colours are saved in view tags on first bind, so
 * recycled rows can be restored for ordinary events.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;

public class ManagerEventListAdapter extends BaseQuickAdapter<ManagerEventListBean.ListBean, BaseViewHolder> {
    public Activity activity;

    public ManagerEventListAdapter(Activity activity) {
        super(R.layout.item_manager_pic_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerEventListBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());
        TextView tvState = helper.getView(R.id.tvState);
        TextView btnOrder = (TextView) helper.getView(R.id.tvOrder);
        // Status "1" is green and "0" is gray. Any other string, including an empty one, is red.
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
        String time = item.getStartTime() + "至" + item.getEndTime();
        String timed = "是否被推荐:" + item.getTj_text();
        // Example: start "s", end "e" and tj_text "y" give 活动时间：s至e, then 是否被推荐:y, each line
        // followed by a newline.
        helper.setText(R.id.tvIntroduce, "活动时间：" + time + "\n" + timed + "\n");

        btnOrder.setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.tvOrder);
        // The defaults are saved only while the tag is empty, which is on a view's first bind,
        // before any lottery text replaces them. The ids serve only as tag keys.
        if (btnOrder.getTag(R.id.tvOrder) == null) {
            btnOrder.setTag(R.id.tvOrder, btnOrder.getText());
            btnOrder.setTag(R.id.tvState, btnOrder.getTextColors());
        }
        //抽奖活动：按钮改为查看中奖记录
        if (item.getDrawType() > 0 || item.getDayNum() > 0) {
            btnOrder.setTextColor(Color.parseColor("#444444"));
            btnOrder.setText("查看中奖记录");
            helper.setText(R.id.tvIntroduce, "活动时间：" + item.getStartTime() + "至" + item.getEndTime() + "\n");
        } else {
            btnOrder.setText((CharSequence) btnOrder.getTag(R.id.tvOrder));
            btnOrder.setTextColor((ColorStateList) btnOrder.getTag(R.id.tvState));
        }

    }


}
