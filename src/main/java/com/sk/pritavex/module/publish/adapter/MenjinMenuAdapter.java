/*
 * Shows menu entries, each as an icon taken from a drawable resource id and a name.
 */
package com.sk.pritavex.module.publish.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.publish.model.MenjinMenuItem;

import java.util.List;

public class MenjinMenuAdapter extends BaseQuickAdapter<MenjinMenuItem, BaseViewHolder> {
    public MenjinMenuAdapter(List<MenjinMenuItem> data) {
        super(R.layout.item_nomal_top, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MenjinMenuItem item) {
        ImageView img_user = helper.getView(R.id.img_user);
        // getRes must return a valid drawable resource id, because setImageResource loads it
        // straight from the app's resources.
        img_user.setImageResource(item.getRes());
        TextView txt_name = helper.getView(R.id.txt_name);
        txt_name.setText(item.getName());
    }
}
