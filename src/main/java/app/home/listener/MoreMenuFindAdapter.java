/*
 * Binds MenuData items into the find-menu grid. Each cell gets a column-name title and a picture
 * loaded through ImageLoader with a placeholder.
 */
package app.home.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.view.MoreMenuFindFragment;

import app.common.cache.ImageLoader;

public class MoreMenuFindAdapter extends BaseQuickAdapter<MenuData, BaseViewHolder> {
	public final MoreMenuFindFragment fragment;

	public MoreMenuFindAdapter(MoreMenuFindFragment fragment, int layoutResId) {
		super(layoutResId);
		this.fragment = fragment;
	}

	@Override
	public void convert(BaseViewHolder helper, MenuData item) {
		// Unlike MoreMenuAdapter, this adapter has no category-name fallback, so an empty column
		// name gives an empty title.
		helper.setText(R.id.tv_menu_title_home, item.getColumnName());
		ImageLoader.loadPlaceholderImage(mContext, item.getPicUrl(), (ImageView) helper.getView(R.id.iv_menu_home));
	}
}
