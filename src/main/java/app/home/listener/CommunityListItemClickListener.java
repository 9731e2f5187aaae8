/*
 * Opens the community detail screen when a row in the community list is tapped. It reads the
 * tapped item's id and name from the adapter and starts the screen with the owning fragment's
 * context.
 */
package app.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.module.home.model.CommunityListItem;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.CommunityListFragment;

public class CommunityListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	public final CommunityListFragment fragment;

	public CommunityListItemClickListener(CommunityListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The cast expects every item in this adapter to be a CommunityListItem.
		CommunityListItem bean = (CommunityListItem) adapter.getItem(position);
		CommunityDetailActivity.start(fragment.mContext, bean.getCommunityId(), bean.getCommunityName());
	}
}
