/*
 * Fills rows of similar news items with a title, an info line and a cover image.
 */
package com.sk.pritavex.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.NoticeDetailsInfo;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

/**
 * 相似资讯列表
 */

public class SimalConsultAdapter extends BaseQuickAdapter<NoticeDetailsInfo.DataBean.SimilarListBean, BaseViewHolder> {


    public SimalConsultAdapter(int layoutResId, @Nullable List<NoticeDetailsInfo.DataBean.SimilarListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDetailsInfo.DataBean.SimilarListBean item) {
        // The info line joins the formatted creation time, the view count with 人看 and the comment
        // count with 评论, separated by three spaces. For example, counts of 30 and 4 give "<time>
        // 30人看   4评论".
        String time = MyUtils.getTimeFormatText(item.getCreate_time());
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_info, time + "   " + item.getShow() + "人看" + "   " + item.getComment() + "评论");
        Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.item_bg));
    }
}
