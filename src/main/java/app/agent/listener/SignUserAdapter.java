/*
 * List adapter for users signed up to an event. Each row shows only the user's portrait, loaded
 * with rounded corners into the row's image view.
 */
package app.agent.listener;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.pritavex.R;
import com.sk.pritavex.module.agentUser.view.AgentEventDetailFragment;
import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.common.cache.ImageLoader;

import java.util.List;

public class SignUserAdapter extends BaseQuickAdapter<EventDetailBeen.DataBean.SignUsersBean, BaseViewHolder> {
  public final AgentEventDetailFragment fragment;

  /**
   * The layoutResId row layout must contain R.id.ivImage, because convert looks that view up in
   * every row.
   */
  public SignUserAdapter(AgentEventDetailFragment fragment, int layoutResId, List data) {
    super(layoutResId, data);
    this.fragment = fragment;
  }

  @Override
  public void convert(BaseViewHolder helper, EventDetailBeen.DataBean.SignUsersBean item) {
    // mContext comes from the base adapter, and 10.0F is passed to loadRoundedAvatar as its
    // rounding argument.
    ImageLoader.loadRoundedAvatar(mContext, item.getPortraitUrl(), (ImageView) helper.getView(R.id.ivImage), 10.0F);
  }
}
