/*
 * Binds Share targets to an icon and a label, one row per share option.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.Share;

import java.util.List;

public class ShareToAdapter extends BaseQuickAdapter<Share, BaseViewHolder> {
    public ShareToAdapter(int layoutId, List<Share> data) {
        super(layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Share item) {
        ImageView img_user = helper.getView(R.id.img_user);
        TextView txt_name = helper.getView(R.id.txt_name);
        // The value is passed to setImageResource, so it must be a drawable resource id; the icon
        // comes from app resources with no remote loading.
        img_user.setImageResource(item.getResoure());
        txt_name.setText(item.getName());

    }
}
