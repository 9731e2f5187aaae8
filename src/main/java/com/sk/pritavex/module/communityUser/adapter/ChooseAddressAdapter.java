/*
 * Lists address suggestions, each as a name line and an info line.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.utils.search.AddressSuggestion;

import java.util.List;

public class ChooseAddressAdapter extends BaseHolderAdapter {

    public ChooseAddressAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items are cast without a check, so every entry must be an AddressSuggestion or binding
        // throws ClassCastException.
        AddressSuggestion road = (AddressSuggestion) item;

        TextView txt_name = helper.getView(R.id.txt_name);
        txt_name.setText(road.getBody());
        TextView txt_info = helper.getView(R.id.txt_info);
        txt_info.setText(road.getInfo());

    }
}
