/*
 * Binds nearby-person records into list rows. The nickname goes into tv_name, and the head_url
 * image is loaded into the head view, where Glide crops it to a circle. BaseQuickAdapter calls
 * convert for every row it binds.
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
import com.sk.pritavex.entity.RoundFriendBean;

import java.util.List;

public class RoundPepAdapter extends BaseQuickAdapter<RoundFriendBean.DataBean, BaseViewHolder> {




    public RoundPepAdapter(int layoutResId, @Nullable List<RoundFriendBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoundFriendBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        // Each bind starts a new Glide request on the head view, and that request replaces any
        // load still pending for the reused view.
        Glide.with(mContext)
                .load(item.getHead_url())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.head));

    }
}
