/*
 * Binds nearby resource items to rows of the ZiXun list. Each row shows the title, the view count,
 * the comment count, the community name, the time text and a picture in the row's information
 * image.
 */
package app.discover.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.discover.model.NearResourceBeen;
import com.sk.pritavex.module.discover.view.NearZiXunFragment;

import app.common.cache.ImageLoader;

public class NearZiXunAdapter extends BaseQuickAdapter<NearResourceBeen, BaseViewHolder> {
    public final NearZiXunFragment fragment;

    public NearZiXunAdapter(NearZiXunFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, NearResourceBeen item) {
        // Each text goes straight from the item to its view with no formatting or fallback, so a
        // null field leaves its view empty.
        helper.setText(R.id.tv_information, item.getTitle());
        helper.setText(R.id.tv_look, item.getView());
        helper.setText(R.id.tvComment, item.getComment());
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        helper.setText(R.id.tv_time, item.getTime_text());
        ImageView iv_ads = helper.getView(R.id.iv_information);
        ImageLoader.loadPlaceholderImage(mContext, item.getPic(), iv_ads);
    }
}
