/*
 * Connects ManagerSecondHandDetailActivity to its layout. Five display views go straight into
 * fields, while the three action buttons are found as plain Views, cast into typed fields, kept
 * here and given click listeners. The kept View references exist so unbind can detach those
 * listeners after the target's fields are nulled.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.ManagerSecondHandDetailRefuseClickListener;
import app.community.listener.ManagerSecondHandDetailDeleteClickListener;
import app.community.listener.ManagerSecondHandDetailAgreeClickListener;

/**
 * Binds the views of ManagerSecondHandDetailActivity and sends taps on delete, agree and refuse to
 * onViewClicked. unbind reverses every step.
 */
public class ManagerSecondHandDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ManagerSecondHandDetailActivity target;

  /**
   * Held only so unbind can remove the listeners. They are the same objects as target.tvDelete,
   * tvAgree and tvRefuse.
   */
  public View tvDeleteView;
  public View tvAgreeView;
  public View tvRefuseView;

  public ManagerSecondHandDetailActivity_ViewBinding(ManagerSecondHandDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Each button is fetched once as a View and then cast, so one object gets the field, the kept
    // reference and the listener. Each listener is constructed with both this binding and the
    // target.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new ManagerSecondHandDetailDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvAgree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new ManagerSecondHandDetailAgreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvRefuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new ManagerSecondHandDetailRefuseClickListener(this, target));
  }

  @Override
  public void unbind() {
    ManagerSecondHandDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.recyclerView = null;
    target.tvDelete = null;
    target.tvAgree = null;
    target.tvRefuse = null;

    // Listeners are removed through the kept views, not target's fields, because those were nulled
    // just above. Detaching them ends the listener link set up in the constructor.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;

    super.unbind();
  }
}
