/*
 * Looks up five views by id in the news detail layout, assigns them to the fragment's fields, and
 * nulls those fields again on unbind. Every lookup is the required kind, so a missing id makes
 * construction fail. This binding attaches no listeners, so unbind only clears references. It then
 * hands over to the base binding.
 */
package com.sk.pritavex.module.agentUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class AgentNewsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing twice.
   */
  public AgentNewsDetailFragment target;

  public AgentNewsDetailFragment_ViewBinding(AgentNewsDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.ivSave, "field 'ivSave'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before the field is cleared, so its view fields can still
    // be nulled below.
    AgentNewsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.refreshLayout = null;
    target.tvComment = null;
    target.ivShare = null;
    target.ivSave = null;

    super.unbind();
  }
}
