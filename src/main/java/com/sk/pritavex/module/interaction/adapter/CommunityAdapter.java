/*
 * Shows each UserCommunity as a single name label, passing the name through AppUtils.ellipsize
 * with a limit of 5 before setting it on txt_name.
 */
package com.sk.pritavex.module.interaction.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.base.adapter.BaseHolderAdapter;
import com.sk.pritavex.module.home.model.UserCommunity;

import app.common.util.AppUtils;

import java.util.List;

public class CommunityAdapter extends BaseHolderAdapter {

    public CommunityAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        // Items must be UserCommunity objects for this cast to succeed.
        UserCommunity item = (UserCommunity) data;
        TextView txt_name = holder.getView(R.id.txt_name);
        txt_name.setText(AppUtils.ellipsize(item.getName(), 5));
    }
}
