/*
 * Binds notice items into list rows. Title and creation time are copied as text, and an image is
 * shown only for items that carry a picture address.
 */
package com.sk.pritavex.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.NoticeInfoBean;

import java.util.List;

/**
 * 首页适配器
 */

public class NoticeAdapter extends BaseQuickAdapter<NoticeInfoBean.DataBean, BaseViewHolder> {


    public NoticeAdapter(int layoutResId, @Nullable List<NoticeInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeInfoBean.DataBean item) {
        helper.setText(R.id.notice_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreate_time());
        // A null or empty head_url hides item_bg (false means gone) and skips loading. Any
        // non-empty string, even a blank one, shows the view and is handed to Glide.
        if (item.getHead_url() != null && item.getHead_url().length() > 0){
            helper.setGone(R.id.item_bg,true);
            Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.item_bg));
        }else {
            helper.setGone(R.id.item_bg,false);
        }
    }
}
