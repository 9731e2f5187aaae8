/*
 * Binds CommunityListItem rows for CommunityListFragment, filling the name, introduction and
 * distance texts and loading the cover image with rounded corners.
 */
package app.home.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.CommunityListItem;
import com.sk.pritavex.module.home.view.CommunityListFragment;

import app.common.cache.ImageLoader;

public class CommunityListAdapter extends BaseQuickAdapter<CommunityListItem, BaseViewHolder> {
    public final CommunityListFragment fragment;

    public CommunityListAdapter(final CommunityListFragment communityListFragment, final int layout_community_item) {
        // Only the row layout is passed, so the item data is not supplied by this constructor.
        super(layout_community_item);
        fragment = communityListFragment;
    }

    @Override
    public void convert(BaseViewHolder helper, CommunityListItem item) {
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        helper.setText(R.id.tv_information, item.getIntroduce());
        // getDistance is written straight into the text view, so any unit or rounding must already
        // be part of that string.
        helper.setText(R.id.tvLocation, item.getDistance());
        // mContext comes from BaseQuickAdapter, and 10.0F is the corner radius given to the image
        // loader.
        ImageLoader.loadRoundedContextImage(mContext, item.getCommunityImage(), (ImageView) helper.getView(R.id.ivHead), 10.0F);
    }
}
