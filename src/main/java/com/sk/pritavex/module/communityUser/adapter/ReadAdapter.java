/*
 * Binds page read statistics, one row per ReadCount.ListBean, each with a shortened title and its
 * view count.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.communityUser.model.ReadCount;

import app.common.util.AppUtils;

import java.util.List;

public class ReadAdapter extends BaseHolderAdapter {

    public ReadAdapter(int layoutId, List<Object> data) {
        super(layoutId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object item) {

        ReadCount.ListBean data = (ReadCount.ListBean) item;
        TextView txt_name = helper.getView(R.id.txt_name);
        TextView txt_value = helper.getView(R.id.txt_value);
        // The title passes through AppUtils.ellipsize with a limit of 10.
        txt_name.setText(AppUtils.ellipsize(data.getTitle(),10));
        // Concatenation gives a String, so the text overload of setText is used rather than the
        // int overload that treats its argument as a resource id.
        txt_value.setText(data.getViews() + "");


    }
}
