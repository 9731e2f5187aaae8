/*
 * Binds category menu entries to list rows for the category screen. Each row's title comes from
 * the category name, and its icon comes from the entry's picture URL through the app's image
 * loader.
 */
package app.discover.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.discover.view.CateActivity;
import com.sk.pritavex.module.home.model.MenuData;

import java.util.List;

import app.common.cache.ImageLoader;

public class CateMenuAdapter extends BaseQuickAdapter<MenuData, BaseViewHolder> {
    public final CateActivity activity;

    public CateMenuAdapter(CateActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, MenuData item) {
        helper.setText(R.id.tv_menu_title_home, item.getCateName());
        ImageView iv_menu_home = helper.getView(R.id.iv_menu_home);
        // The image loads into the row icon with the adapter's own inherited context, not with the
        // stored activity.
        ImageLoader.loadPlaceholderImage(mContext, item.getPicUrl(), iv_menu_home);
    }
}
