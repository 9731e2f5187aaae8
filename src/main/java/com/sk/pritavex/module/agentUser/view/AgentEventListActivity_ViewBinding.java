package com.sk.pritavex.module.agentUser.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

/**
 * Binds AgentEventListActivity's views by id. Every lookup is required, so a layout without
 * one of these ids, or with another view type, throws here.
 */
public class AgentEventListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AgentEventListActivity boundTarget;

  public AgentEventListActivity_ViewBinding(AgentEventListActivity target, View source) {
    super(target, source);

    boundTarget = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AgentEventListActivity target = boundTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
