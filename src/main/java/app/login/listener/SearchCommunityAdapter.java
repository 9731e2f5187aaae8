/*
 * Fills each community search result row from a CommunityInfo, putting the name into
 * community_name and the distance into distance_tv, both as the item returns them. The row layout
 * comes from the id given to the constructor, and the fragment passed in is kept in
 * searchFragment.
 */
package app.login.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.login.model.CommunityInfo;
import com.sk.pritavex.module.login.view.SearchCommunityFragment;

public class SearchCommunityAdapter extends BaseQuickAdapter<CommunityInfo, BaseViewHolder> {
    public final SearchCommunityFragment searchFragment;

    public SearchCommunityAdapter(SearchCommunityFragment searchFragment, int layoutResId) {
        super(layoutResId);
        this.searchFragment = searchFragment;

    }


    @Override
    public void convert(BaseViewHolder helper, CommunityInfo item) {
        helper.setText(R.id.community_name, item.getCommunityName());
        helper.setText(R.id.distance_tv, item.getDistance());
    }
}
