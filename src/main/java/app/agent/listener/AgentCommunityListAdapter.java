/*
 * Binds each community list entry to one row of the agent's community list. The name and
 * introduction go into two text views, the location view is hidden, and the entry's image is
 * loaded into the head view with rounded corners.
 */
package app.agent.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.agentUser.model.CommunityListBean;
import com.sk.pritavex.module.agentUser.view.AgentCommunityListFragment;

import app.common.cache.ImageLoader;

public class AgentCommunityListAdapter extends BaseQuickAdapter<CommunityListBean.ListBean, BaseViewHolder> {
    public final AgentCommunityListFragment fragment;

    public AgentCommunityListAdapter(AgentCommunityListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, CommunityListBean.ListBean item) {
        helper.setText(R.id.tvCommunityName, item.getCommunityName());
        helper.setText(R.id.tv_information, item.getIntroduce());
        // With false, setGone sets the location view to GONE, so it takes no space in the row.
        helper.setGone(R.id.tvLocation, false);
        // mContext comes from the base adapter, and the corner radius for the head image is 10.0.
        ImageLoader.loadRoundedContextImage(mContext, item.getCommunityImage(), (ImageView) helper.getView(R.id.ivHead), 10.0F);
    }
}
