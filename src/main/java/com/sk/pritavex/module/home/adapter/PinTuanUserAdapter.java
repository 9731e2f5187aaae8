/*
 * Lists open group-buy entries, each with the starter's rounded avatar, their nickname, how many
 * people are still missing and a join button. The button is registered with addOnClickListener, so
 * its clicks reach the screen through BaseQuickAdapter's item-child click listener rather than a
 * handler here.
 */
package com.sk.pritavex.module.home.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.common.cache.ImageLoader;

import java.util.List;

public class PinTuanUserAdapter extends BaseHolderAdapter {
    /** False where the screen doesn't handle 去拼团 (the agent's and manager's goods details): it is hidden there. */
    public boolean joinable = true;

    public PinTuanUserAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        EventDetailBeen.DataBean.GBuyList data = (EventDetailBeen.DataBean.GBuyList) item;
        ImageView img_user = helper.getView(R.id.img_user);
        ImageLoader.loadRoundedUserAvatar(helper.itemView.getContext(), data.getPortraitUrl(), img_user, 10.0F);
        TextView txt_pintuan_user = helper.getView(R.id.txt_pintuan_user);
        TextView txt_pintuan_status = helper.getView(R.id.txt_pintuan_status);
        // BaseViewHolder.setGone takes a visible flag, so true shows the button and false removes
        // it from the layout.
        helper.setGone(R.id.txt_pintuan, joinable);
        txt_pintuan_user.setText(data.getNickname());
        // For a getLeftNum of 2 the status reads 还差2人.
        txt_pintuan_status.setText("还差" + data.getLeftNum() + "人");
        helper.addOnClickListener(R.id.txt_pintuan);
    }
}
