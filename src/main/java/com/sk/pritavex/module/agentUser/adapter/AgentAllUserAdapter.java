/*
 * Binds one user row by casting each untyped item to a community list bean and filling the rounded
 * avatar, nickname and a grey label holding the gender text.
 */
package com.sk.pritavex.module.agentUser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;

import app.common.cache.ImageLoader;

import java.util.List;

public class AgentAllUserAdapter extends BaseHolderAdapter {



    /**
     * Data is a list of Object, but convert casts each entry to CommunityQyListBean.ListBean, so
     * any other type throws ClassCastException when its row binds.
     */
    public AgentAllUserAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, Object data) {
        Context mContext = helper.itemView.getContext();

        CommunityQyListBean.ListBean bean = (CommunityQyListBean.ListBean) data;
        ImageView img_user = (ImageView) helper.getView(R.id.img_user);
        TextView txt_name = (TextView) helper.getView(R.id.txt_name);
        TextView txt_accept =(TextView) helper.getView(R.id.txt_accept);
        ImageLoader.loadRoundedUserAvatar(mContext, bean.getPortraitUrl(), img_user, 10f);
        txt_name.setText(bean.getNickname());
        // The label is disabled and hidden, yet still gets the gender text, grey color and white
        // background, so making it visible elsewhere shows it with this styling.
        txt_accept.setEnabled(false);
        txt_accept.setVisibility(View.GONE);
        txt_accept.setEnabled(false);
        txt_accept.setText(bean.getGender_text());
        txt_accept.setTextColor(Color.parseColor("#999999"));
        txt_accept.setBackgroundColor(Color.WHITE);
    }
}
