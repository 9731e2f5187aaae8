package com.sk.pritavex.module.login.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.login.model.CommunityInfo;

/**
 * Nearby communities on the home-community picker (LocationFragment). The picked row is shown in
 * the selected colour (c1) and the others in the unselected one (c4), the same two colours the
 * fragment uses for the located community.
 */
public class NearCommunityAdapter extends BaseQuickAdapter<CommunityInfo, BaseViewHolder> {

    /**
     * Data position of the picked row, -1 when none is picked.
     */
    public int selectedPosition = -1;

    public NearCommunityAdapter() {
        super(R.layout.item_nearby_community);
    }

    @Override
    public void convert(BaseViewHolder helper, CommunityInfo item) {
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        int color = ContextCompat.getColor(helper.itemView.getContext(),
                position == selectedPosition ? R.color.c1 : R.color.c4);
        helper.setText(R.id.community_name, item.getCommunityName());
        helper.setText(R.id.distance_tv, item.getDistance());
        helper.setTextColor(R.id.community_name, color);
        helper.setTextColor(R.id.distance_tv, color);
    }

    /**
     * Shows the row at position as the picked one.
     */
    public void highlightPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Shows every row as not picked (the located community was chosen instead).
     */
    public void resetColors() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }
}
