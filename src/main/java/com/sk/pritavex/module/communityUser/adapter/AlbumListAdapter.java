/*
 * Binds album entries to rows showing status text, nickname, and content, and styles the status
 * badge by status code.
 */
package com.sk.pritavex.module.communityUser.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.model.ManagerAlbumListBean;

public class AlbumListAdapter extends BaseQuickAdapter<ManagerAlbumListBean.ListBean, BaseViewHolder> {

    /**
     * Used only to reach resources for the status colors and backgrounds.
     */
    public Activity activity;

    public AlbumListAdapter(Activity activity) {
        // No initial data; the items are supplied to the adapter later.
        super(R.layout.item_manager_pic_list);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ManagerAlbumListBean.ListBean item) {
        helper.setText(R.id.tvState,item.getStatus_text());
        TextView tvState = helper.getView(R.id.tvState);
        // Status 1 gets green text on the community background; any other value, including an
        // unknown one, gets the red style.
        if(item.getStatus()==1){
            tvState.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_community));
        }else{
            tvState.setTextColor(Color.parseColor("#ef360b"));
            tvState.setBackground(activity.getResources().getDrawable(R.drawable.bg_red_default));
        }
        helper.setText(R.id.tvTitle,item.getNickname());
        helper.setText(R.id.tvIntroduce,item.getContent());
    }
}
