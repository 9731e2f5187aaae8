/*
 * Binds each local mission entry to a row with its name, community, address, start text, head
 * image, colored price and a badge that depends on the community type. The binding matches the
 * local activity adapter except for the bean type. BaseQuickAdapter drives the calls to convert,
 * and the caller supplies the layout.
 */
package com.sk.pritavex.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.entity.LocalDataBean;

import java.util.List;

public class LocalTaskAdapter extends BaseQuickAdapter<LocalDataBean.DataBean.MissionBean, BaseViewHolder> {
    public LocalTaskAdapter(int layoutResId, @Nullable List<LocalDataBean.DataBean.MissionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalDataBean.DataBean.MissionBean item) {
        // The chained setText calls write name, community name, address and the start text, which
        // is the start name with a start suffix appended.
        helper.setText(R.id.event_name,item.getName()).setText(R.id.tv_name,item.getCommunity_name())
                .setText(R.id.tv_location,item.getAddress()).setText(R.id.tv_time, item.getStart_name() + " 开始");
        Glide.with(mContext).load(item.getHead_url()).into((ImageView) helper.getView(R.id.item_bg));
        // The badge view is fetched before the price is set. The switch below then always assigns
        // its visibility, whichever case applies.
        ImageView vip=(ImageView) helper.getView(R.id.vip);
        // Price rule: a value above zero shows as ￥ plus the value in red, and anything else shows
        // the free label in green. The string must be numeric, or NumberFormatException is thrown.
        if(Double.parseDouble(item.getMin_price())>0){
            helper.setText(R.id.tv_price,"￥"+item.getMin_price()).setTextColor(R.id.tv_price, Color.parseColor("#ff5050"));
        }else{
            helper.setText(R.id.tv_price,"免费").setTextColor(R.id.tv_price, Color.parseColor("#219021"));
        }
        // The badge image is picked for community types 1, 2 or 3. Any other type hides the vip
        // view.
        switch(item.getCommunity_type()) {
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
