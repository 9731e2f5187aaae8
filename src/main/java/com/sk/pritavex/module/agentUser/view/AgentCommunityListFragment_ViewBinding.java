/*
 * Binds AgentCommunityListFragment's recyclerView and swipeRefresh to the views with ids
 * recycleview and swipe_refresh, and clears both on unbind. A lookup throws if its view is missing
 * or of another type, and a second unbind throws because boundFragment is already null.
 */
package com.sk.pritavex.module.agentUser.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class AgentCommunityListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public AgentCommunityListFragment boundFragment;

  public AgentCommunityListFragment_ViewBinding(AgentCommunityListFragment target, View source) {
    super(target, source);

    boundFragment = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AgentCommunityListFragment target = boundFragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundFragment = null;

    target.recyclerView = null;
    target.swipeRefresh = null;

    // Runs after this class's two fields are cleared, the reverse of the constructor's order.
    super.unbind();
  }
}
