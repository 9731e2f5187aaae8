/*
 * Binds friend records into list rows, drawing each friend's avatar and nickname from the nested
 * friend info, with the avatar cropped to a circle by Glide. BaseQuickAdapter calls convert once
 * for each row it binds and passes the holder and item. Taps on the avatar reach the hosting
 * screen through the adapter's child-click listener.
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

public class MyFriendAdapter extends BaseQuickAdapter<MyFriendBean.DataBeanX.DataBean, BaseViewHolder> {

    public MyFriendAdapter(int layoutResId, @Nullable List<MyFriendBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFriendBean.DataBeanX.DataBean item) {
        // Image and name are set only when friend info is present. Rows without it are cleared.
        if (item.getUser_friend_info() != null) {
            Glide.with(mContext)
                    .load(item.getUser_friend_info().getHead_url())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.head));
            // Only rows with friend info register the head view for child clicks, and the
            // OnItemChildClickListener set on the adapter receives those taps with the row
            // position.
            helper.setText(R.id.tv_name, item.getUser_friend_info().getNickname()).addOnClickListener(R.id.head);
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.head));
            helper.setText(R.id.tv_name, "");
        }
    }
}
