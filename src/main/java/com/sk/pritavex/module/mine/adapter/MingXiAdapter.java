/*
 * Renders one points-ledger row per MingXi item: its title, its creation time, and the amount with
 * a sign and text color chosen by its type.
 */
package com.sk.pritavex.module.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.mine.model.MingXi;

import java.util.List;

public class MingXiAdapter extends BaseHolderAdapter {

    public MingXiAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {

        MingXi goods = (MingXi) item;

        TextView txt_state = helper.getView(R.id.txt_state);
        TextView txt_date = helper.getView(R.id.txt_date);
        TextView txt_value = helper.getView(R.id.txt_value);

        txt_state.setText(goods.getTitle());
        txt_date.setText(goods.getCreateTime());
        // Only type 1 counts as a gain and gets "+" with the first color. Every other type value
        // gets "-" and the second color. For example, type 1 with jf 5 shows "+5".
        txt_value.setTextColor(Color.parseColor(goods.getType()==1?"#fd3d52":"#209020"));
        txt_value.setText((goods.getType()==1?"+":"-")+goods.getJf());
    }
}
