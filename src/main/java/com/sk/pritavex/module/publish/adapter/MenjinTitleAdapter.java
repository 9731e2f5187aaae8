/*
 * Shows a list of buildings, writing each item's building name into the title text of the
 * item_menjin layout.
 */
package com.sk.pritavex.module.publish.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.publish.model.MenJinListBean;

import java.util.List;

public class MenjinTitleAdapter extends BaseQuickAdapter<MenJinListBean, BaseViewHolder> {
    public MenjinTitleAdapter(List<MenJinListBean> data) {
        super(R.layout.item_menjin, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MenJinListBean item) {
        TextView txt_name = helper.getView(R.id.txt_title);
        // Only the building name is shown, while MenjinDoorTitleAdapter fills the same view with
        // door names.
        txt_name.setText(item.getBuildName());
    }
}
