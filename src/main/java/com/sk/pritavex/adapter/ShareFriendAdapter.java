/*
 * Binds friend records into rows showing the circle-cropped avatar and nickname from the nested
 * friend info, and blanks both for records that have none. No child view is registered for clicks
 * here.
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

public class ShareFriendAdapter extends BaseQuickAdapter<MyFriendBean.DataBeanX.DataBean, BaseViewHolder> {

    public ShareFriendAdapter(int layoutResId, @Nullable List<MyFriendBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFriendBean.DataBeanX.DataBean item) {
        // Image and name are set only when friend info is present. Rows without it are cleared.
        if (item.getUser_friend_info() != null) {
            // The avatar request targets the head view, and the nickname follows from the same
            // friend info object.
            Glide.with(mContext)
                    .load(item.getUser_friend_info().getHead_url())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.head));
            helper.setText(R.id.tv_name, item.getUser_friend_info().getNickname());
        } else {
            // Glide's clear cancels any load still pending on this reused view and removes its
            // image, so a late response cannot fill a blank row.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.head));
            helper.setText(R.id.tv_name, "");
        }
    }
}
