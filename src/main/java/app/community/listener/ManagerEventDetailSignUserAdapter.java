/*
 * Fills one list row per sign-up user of an event by loading that user's portrait URL into the
 * row's image through ImageLoader.loadRoundedAvatar. The fragment is only held as a field; the
 * rows show nothing but the image.
 */
package app.community.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.view.ManagerEventDetailFragment;
import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.common.cache.ImageLoader;

import java.util.List;

public class ManagerEventDetailSignUserAdapter extends BaseQuickAdapter<EventDetailBeen.DataBean.SignUsersBean, BaseViewHolder> {
	public final ManagerEventDetailFragment fragment;

	/**
	 * Here layout is the item layout resource, and list becomes the adapter's data, with one row
	 * per entry.
	 */
	public ManagerEventDetailSignUserAdapter(ManagerEventDetailFragment fragment, int layout, List<EventDetailBeen.DataBean.SignUsersBean> list) {
		super(layout, list);
		this.fragment = fragment;
	}

	/**
	 * BaseQuickAdapter calls this for each row it binds, with that row's user as the argument. The
	 * item layout must give id ivImage to an ImageView, or the cast throws. The value 10.0F is
	 * passed on unchanged.
	 */
	@Override
	public void convert(BaseViewHolder baseViewHolder, EventDetailBeen.DataBean.SignUsersBean it) {
		ImageLoader.loadRoundedAvatar(mContext, it.getPortraitUrl(), (ImageView) baseViewHolder.getView(R.id.ivImage), 10.0F);
	}
}
