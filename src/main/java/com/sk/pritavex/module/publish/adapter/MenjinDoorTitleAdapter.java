/*
 * Shows a list of door entries, writing each item's name into the title text of the item_menjin
 * layout.
 */
package com.sk.pritavex.module.publish.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.publish.model.MenJinDoorListBean;

import java.util.List;

public class MenjinDoorTitleAdapter extends BaseQuickAdapter<MenJinDoorListBean, BaseViewHolder> {
    public MenjinDoorTitleAdapter(List<MenJinDoorListBean> data) {
        super(R.layout.item_menjin, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MenJinDoorListBean item) {
        // MenjinTitleAdapter uses the same layout and fills this view with a building name
        // instead.
        TextView txt_name = helper.getView(R.id.txt_title);
        txt_name.setText(item.getName());
    }
}
