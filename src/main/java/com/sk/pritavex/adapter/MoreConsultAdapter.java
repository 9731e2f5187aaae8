/*
 * Binds each news notice to a row with its title, the community name plus a news label, an info
 * line, the head image and a community badge. The info line joins the formatted create time, the
 * view count and the comment count. The caller supplies the layout.
 */
package com.sk.pritavex.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.NoticeInfoBean;
import com.sk.pritavex.utils.MyUtils;

import java.util.List;

public class MoreConsultAdapter extends BaseQuickAdapter<NoticeInfoBean.DataBean, BaseViewHolder> {
    public MoreConsultAdapter(int layoutResId, @Nullable List<NoticeInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeInfoBean.DataBean item) {
        String tvTime = MyUtils.getTimeFormatText(item.getCreate_time());

        // Example: with show 12 and comment 3, tv_info reads the formatted time, then "12人看", then
        // "3评论", separated by three spaces.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_location, item.getCommunity_name() + "  资讯").setText(R.id.tv_info, tvTime + "   " +
                item.getShow() + "人看   " + item.getComment() + "评论");
        Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.item_bg));
        // The view is reused across rows. Each switch branch sets its visibility, so a badge never
        // carries over from an earlier item.
        ImageView vip = (ImageView) helper.getView(R.id.vip);
        // Types 1 to 3 set a badge image. Other types hide the vip view.
        switch (item.getCommunity_type()) {
            case 1:
                vip.setVisibility(View.VISIBLE);
                vip.setImageResource(R.mipmap.group_vip);
                break;
            case 2:
                vip.setVisibility(View.VISIBLE);
                vip.setImageResource(R.mipmap.vip_icon);
                break;
            case 3:
                vip.setVisibility(View.VISIBLE);
                vip.setImageResource(R.mipmap.person_vip);
                break;
            default:
                vip.setVisibility(View.GONE);
                break;
        }

    }

}
