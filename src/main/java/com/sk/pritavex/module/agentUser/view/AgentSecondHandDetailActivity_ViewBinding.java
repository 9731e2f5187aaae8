/*
 * Fills eight view fields of AgentSecondHandDetailActivity from its layout and clears them again
 * on unbind. The constructor binds the base activity's views first, stores the target in
 * boundTarget, then looks up each id in turn. unbind clears boundTarget, nulls the same eight
 * fields and calls the base unbind last.
 */
package com.sk.pritavex.module.agentUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

/**
 * Binds AgentSecondHandDetailActivity's views by id. Every lookup is required, so a layout without
 * one of these ids, or with another view type, throws here.
 */
public class AgentSecondHandDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by the first unbind, so a later unbind throws.
   */
  public AgentSecondHandDetailActivity boundTarget;

  public AgentSecondHandDetailActivity_ViewBinding(AgentSecondHandDetailActivity target, View source) {
    super(target, source);

    boundTarget = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvContent comes from R.id.tv_content and recyclerView from R.id.recycler_view; the field
    // names do not match the ids.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentSecondHandDetailActivity target = boundTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    // After this, the activity's fields read null until a new binding is made.
    target.recyclerView = null;
    target.tvState = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.tvDelete = null;
    target.tvRefuse = null;
    target.tvAgree = null;

    super.unbind();
  }
}
