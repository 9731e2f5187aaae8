/*
 * Fills each news row from a NewsData item: title, time text, view count, community name, comment
 * count and a thumbnail. Text is set through BaseViewHolder, and the image is loaded
 * asynchronously with a placeholder.
 */
package app.home.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.home.model.NewsData;
import com.sk.pritavex.module.home.view.NewsTabFragment;

import app.common.cache.ImageLoader;

public class NewsTabAdapter extends BaseQuickAdapter<NewsData, BaseViewHolder> {
	public final NewsTabFragment fragment;

	public NewsTabAdapter(NewsTabFragment fragment, int layoutResId) {
		super(layoutResId);
		this.fragment = fragment;
	}

	@Override
	public void convert(BaseViewHolder helper, NewsData newsData) {
		helper.setText(R.id.tv_information, newsData.getTitle());
		helper.setText(R.id.tv_time, newsData.getTime_text());
		helper.setText(R.id.tv_look, newsData.getView());
		helper.setText(R.id.tvCommunityName, newsData.getCommunityName());
		helper.setText(R.id.tvComment, newsData.getComment());
		// The image view is looked up once and passed to the loader, which shows a placeholder
		// until the picture arrives.
		ImageView imageView = helper.getView(R.id.iv_information);
		ImageLoader.loadPlaceholderImage(mContext, newsData.getPic(), imageView);
	}
}
