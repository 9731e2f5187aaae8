/*
 * Fills each reply row with its content, the replier's nickname, a formatted create time and a
 * circle-cropped avatar; the caller supplies the layout, which must contain tv_comment, tv_name,
 * tv_time and head.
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
import com.sk.pritavex.entity.AlbumaBean;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<AlbumaBean.DetailBean.ReplyBean,BaseViewHolder> {
    public CommentAdapter( int layoutResId, @Nullable List<AlbumaBean.DetailBean.ReplyBean> data) {
        super(  layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumaBean.DetailBean.ReplyBean item) {
        // setText returns the holder, which lets the three labels be chained; create_time is
        // turned into display text by MyUtils.getTimeFormatText.
        helper.setText(R.id.tv_comment,item.getContent()).setText(R.id.tv_name,item.getNickname())
                .setText(R.id.tv_time,MyUtils.getTimeFormatText(item.getCreate_time()));
        Glide.with(mContext).load(item.getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head));
    }
}
