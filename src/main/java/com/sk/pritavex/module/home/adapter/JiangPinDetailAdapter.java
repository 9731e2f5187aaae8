/*
 * Lists prizes as plain text rows, showing each JiangPinPrize title in the one-text item layout.
 */
package com.sk.pritavex.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.JiangPinPrize;

import java.util.List;

public class JiangPinDetailAdapter extends BaseQuickAdapter<JiangPinPrize, BaseViewHolder> {

    /**
     * 同一类型的ItemType
     */
    public JiangPinDetailAdapter(List<JiangPinPrize> data) {
        super(R.layout.item_one_text, data);
    }


    @Override
    public void convert(BaseViewHolder helper, JiangPinPrize item) {
        TextView tvCommunityName = (TextView) helper.getView(R.id.txt_name);
        tvCommunityName.setText(item.getTitle());

    }

}
