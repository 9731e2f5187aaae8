/*
 * Shows a list of image URL strings for ManagerSecondHandDetailActivity, loading each one into its
 * row's ImageView through ImageLoader.loadPlaceholderImage.
 */
package app.community.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandDetailActivity;

import app.common.cache.ImageLoader;

public class ManagerSecondHandImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
	public final ManagerSecondHandDetailActivity activity;

	/**
	 * Only the layout is passed, so the adapter starts with no items. The URLs have to be added
	 * later through the base class's data methods.
	 */
	public ManagerSecondHandImageAdapter(ManagerSecondHandDetailActivity activity, int layout) {
		super(layout);
		this.activity = activity;
	}

	/**
	 * This is called for each row with that row's URL. The row layout must have an ImageView with
	 * id ivImage for the cast to succeed.
	 */
	@Override
	public void convert(BaseViewHolder baseViewHolder, String url) {
		ImageLoader.loadPlaceholderImage(mContext, url, (ImageView) baseViewHolder.getView(R.id.ivImage));
	}
}
