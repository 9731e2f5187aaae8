/*
 * Binds MenuData items into the more-menu grid. Each cell gets a title and an image loaded through
 * ImageLoader with a placeholder. Rows come from BaseQuickAdapter's data list, and the fragment is
 * kept only as a reference.
 */
package app.home.listener;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.view.MoreMenuFragment;

import app.common.cache.ImageLoader;

public class MoreMenuAdapter extends BaseQuickAdapter<MenuData, BaseViewHolder> {
	public final MoreMenuFragment fragment;

	public MoreMenuAdapter(MoreMenuFragment fragment, int layoutResId) {
		super(layoutResId);
		this.fragment = fragment;
	}

	@Override
	public void convert(BaseViewHolder helper, MenuData item) {
		// The title is the column name when it is set. When columnName is null or empty, the
		// category name is shown instead.
		if(TextUtils.isEmpty(item.getColumnName()))
			helper.setText(R.id.tv_menu_title_home, item.getCateName());
		else
			helper.setText(R.id.tv_menu_title_home, item.getColumnName());
		ImageLoader.loadPlaceholderImage(mContext, item.getPicUrl(), (ImageView) helper.getView(R.id.iv_menu_home));
	}
}
