/*
 * Binds each comment under a notice to a row with the commenter's circle-cropped avatar, nickname,
 * the comment text and its formatted time.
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
import com.sk.pritavex.entity.NoticeDetailsInfo;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

public class ConsultCommentAdapter extends BaseQuickAdapter<NoticeDetailsInfo.DataBean.CommentListBean,BaseViewHolder> {
    public ConsultCommentAdapter(int layoutResId, @Nullable List<NoticeDetailsInfo.DataBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDetailsInfo.DataBean.CommentListBean item) {
        // Avatar and nickname both come from the comment's nested user object, so every comment is
        // expected to carry one; getUser is read for each field.
        Glide.with(mContext).load(item.getUser().getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.head_img));
        // The time label passes create_time through MyUtils.getTimeFormatText, as the other
        // comment rows do.
        helper.setText(R.id.tv_name,item.getUser().getNickname()).setText(R.id.tv_content,item.getContent())
                .setText(R.id.tv_time,MyUtils.getTimeFormatText(item.getCreate_time()));
    }
}
