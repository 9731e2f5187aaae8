/*
 * Fills notice rows with a title and a creation time. The picture view is shown only when the
 * notice has a picture URL, and the image is then loaded with a placeholder.
 */
package app.home.listener;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.NoticeInfo;
import com.sk.pritavex.module.home.view.NoticeListFragment;

import app.common.cache.ImageLoader;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeInfo, BaseViewHolder> {
	public final NoticeListFragment fragment;

	public NoticeListAdapter(NoticeListFragment fragment, int layoutResId) {
		super(layoutResId);
		this.fragment = fragment;
	}

	@Override
	public void convert(BaseViewHolder helper, NoticeInfo newsData) {
		helper.setText(R.id.tvTitle, newsData.getTitle());
		helper.setText(R.id.tvTime, newsData.getCreateTime());
		// In BaseViewHolder, setGone(id, false) sets the view to GONE and true makes it visible.
		// Both branches set the visibility, so recycled rows never keep a stale state.
		if(TextUtils.isEmpty(newsData.getPicUrl()))
			helper.setGone(R.id.ivImage, false);
		else {
			helper.setGone(R.id.ivImage, true);
			ImageLoader.loadPlaceholderImage(mContext, newsData.getPicUrl(), (ImageView) helper.getView(R.id.ivImage));
		}
	}
}
