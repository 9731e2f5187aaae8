/*
 * Binds an invitation application row: status text, the community name and rounded image, and a
 * three-line summary of applicant, category and apply time. A reward label shows only when a
 * reward is set.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.InvitationBean;

import app.common.cache.ImageLoader;

public class ManagerInvitationListAdapter extends BaseQuickAdapter<InvitationBean.ListBean, BaseViewHolder> {
    public Activity activity;

    public ManagerInvitationListAdapter(Activity activity) {
        super(R.layout.item_manager_invitation);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, InvitationBean.ListBean item) {
        helper.setText(R.id.tvState, item.getStatus_text());
        // The check is on the text. An empty value or exactly "0.00" hides the label, while any
        // other value such as "5.00" shows as 奖励：¥5.00元.
        if (TextUtils.isEmpty(item.getReward()) || "0.00".equals(item.getReward())) {
            helper.setVisible(R.id.tvMoney, false);
        } else {
            helper.setVisible(R.id.tvMoney, true);
            helper.setText(R.id.tvMoney, "奖励：¥" + item.getReward() + "元");
        }
        helper.setText(R.id.tvTitle, item.getCommunityName());
        // The image loads with the stored activity as context and a 10f corner radius.
        ImageLoader.loadRoundedBitmap(activity, item.getCommunityImage(), (ImageView) helper.getView(R.id.ivHead), 10f);
        String applyName = item.getNickname();
        String cateName = "类别：" + item.getCateName();
        String applyTime = "申请时间：" + item.getCreateTime();
        helper.setText(R.id.tvContent, "申请人：" + applyName + "\n" + cateName + "\n" + applyTime);
    }


}
