/*
 * Binds each group notice to a card with title, community name, an info line of time, views and
 * comment count, a cover image and a community badge. The group name passed in is kept on the
 * adapter.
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

public class GroupConsultAdapter extends BaseQuickAdapter<NoticeInfoBean.DataBean, BaseViewHolder> {
    /**
     * Set once from the constructor.
     */
    private String groupName;
    public GroupConsultAdapter(int layoutResId, @Nullable List<NoticeInfoBean.DataBean> data, String groupName) {
        super(layoutResId, data);
        this.groupName=groupName;

    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeInfoBean.DataBean item){
        // create_time is formatted once and reused in the info line below.
        String tvTime= MyUtils.getTimeFormatText(item.getCreate_time());
        // Example: a formatted time T, show 120 and comment 5 give "T   120人看   5评论", i.e. 120
        // views and 5 comments; the location label appends "  资讯" ("news") to the community name.
        helper.setText(R.id.tv_title,item.getTitle()).setText(R.id.tv_location,item.getCommunity_name()+"  资讯")
                .setText(R.id.tv_info,tvTime+"   "+item.getShow()+"人看   "+item.getComment()+"评论");
        // The cover image is loaded uncropped into item_bg.
        Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.item_bg));
        ImageView vip=(ImageView)helper.getView(R.id.vip);
        // community_type 1, 2 and 3 each pick a badge. Any other value hides the vip view.
        switch (item.getCommunity_type()){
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
