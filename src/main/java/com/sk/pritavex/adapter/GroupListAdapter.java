/*
 * Binds each community to a card with image, name, introduction, distance and a follow state. It
 * also shows a type badge, and routes taps on the image and both follow buttons to the adapter's
 * child-click listener.
 */
package com.sk.pritavex.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.GroupListBean;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupListBean.DataBean,BaseViewHolder> {
    public GroupListAdapter(int layoutResId, @Nullable List<GroupListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.DataBean item) {
        // The community image fills item_bg without cropping.
        Glide.with(mContext).load(item.getCommunity_image()).into((ImageView) helper.getView(R.id.item_bg));
        // Distance is printed as-is with "km内" ("within km") appended. Example: 2.5 becomes
        // "2.5km内". The introduction is prefixed with "介绍：" ("introduction:").
        helper.setText(R.id.tv_name,item.getCommunity_name())
                .setText(R.id.tv_info,"介绍："+item.getIntroduce())
                .setText(R.id.tv_distance,String.valueOf(item.getDistance())+"km内")
                .addOnClickListener(R.id.item_bg)
                .addOnClickListener(R.id.add_care)
                .addOnClickListener(R.id.cancel_care);
        // follow 1 shows cancel_care and hides add_care; any other value shows add_care instead.
        // Both views are set each time so recycled rows stay consistent.
        if(item.getFollow()==1){
            helper.setGone(R.id.cancel_care,true);
            helper.setGone(R.id.add_care,false);
        }else{
            helper.setGone(R.id.cancel_care,false);
            helper.setGone(R.id.add_care,true);
        }
        ImageView vip=(ImageView)helper.getView(R.id.vip);
        // type 1, 2 and 3 each pick a badge. Other values hide the vip view.
        switch (item.getType()){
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
