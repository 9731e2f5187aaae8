/*
 * Binds top menu tiles from a list of AgentTopMenu, each tile showing the item's image resource
 * and its today and sum texts.
 */
package com.sk.pritavex.module.agentUser.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.AgentTopMenu;

import java.util.List;

public class AgentMenuAdapter extends BaseQuickAdapter<AgentTopMenu, BaseViewHolder> {


    /**
     * The caller's layout must contain img_user, txt_today and txt_sum, since convert looks up all
     * three.
     */
    public AgentMenuAdapter(int layoutResId, List<AgentTopMenu> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AgentTopMenu item) {
        ImageView img_user = (ImageView) helper.getView(R.id.img_user);
        TextView txt_today = (TextView) helper.getView(R.id.txt_today);
        TextView txt_sum =(TextView) helper.getView(R.id.txt_sum);
        // The value goes straight to setImageResource, so it must be a drawable resource id.
        img_user.setImageResource(item.getResoure());
        txt_today.setText(item.getToday());
        txt_sum.setText(item.getSum());

    }
}
