/*
 * Binds each image address string in the second-hand detail screen's list to one row's image view,
 * loading it through ImageLoader with a placeholder.
 */
package app.agent.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.agentUser.view.AgentSecondHandDetailActivity;

import app.common.cache.ImageLoader;

public class SecondHandImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final AgentSecondHandDetailActivity activity;

    public SecondHandImageAdapter(AgentSecondHandDetailActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Every row layout must contain a view with id ivImage; the holder looks it up by that id.
        ImageView ivImage = helper.getView(R.id.ivImage);
        // mContext comes from the base adapter, not from the stored activity.
        ImageLoader.loadPlaceholderImage(mContext, item, ivImage);
    }
}
