/*
 * Binds friend-request records into rows. Each row shows the requester's nickname and
 * circle-cropped avatar from user info, and the status field switches between two alternative
 * views, only one of which is registered for clicks.
 */
package com.sk.pritavex.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.MyFriendBean;

import java.util.List;

public class NewFriendAdapter extends BaseQuickAdapter<MyFriendBean.DataBeanX.DataBean, BaseViewHolder> {

    public NewFriendAdapter(int layoutResId, @Nullable List<MyFriendBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFriendBean.DataBeanX.DataBean item) {
        // If user info is null, neither the name nor the avatar is written during this bind.
        if (item.getUser_info() != null) {
            helper.setText(R.id.tv_name, item.getUser_info().getNickname());
            Glide.with(mContext)
                    .load(item.getUser_info().getHead_url())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.head_img));
        }
        // The pass view is registered for child clicks on every row, whatever its status. It is
        // simply hidden when status is nonzero.
        helper.addOnClickListener(R.id.pass);
        // setGone(id, true) makes a view visible and false makes it gone. Status 0 shows pass and
        // hides already_pass, and any other value, such as 1 or -1, does the reverse.
        if (item.getStatus() == 0) {
            helper.setGone(R.id.pass, true);
            helper.setGone(R.id.already_pass, false);
        } else {
            helper.setGone(R.id.pass, false);
            helper.setGone(R.id.already_pass, true);
        }
    }
}
