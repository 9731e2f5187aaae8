/*
 * Binds CommunityChooseTuikuanActivity's menu text, two radio buttons and two rows from source.
 * Each of the four clickable views gets its own listener, built from this binding and the
 * activity. The binding keeps those four views so unbind can detach their listeners after clearing
 * the activity's five fields. unbind throws IllegalStateException on a second call and calls the
 * base unbind last.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.CommunityChooseTuikuanThreeDayRadioClickListener;
import app.community.listener.CommunityChooseTuikuanThreeDayRowClickListener;
import app.community.listener.CommunityChooseTuikuanNoRefundRadioClickListener;
import app.community.listener.CommunityChooseTuikuanNoRefundRowClickListener;

public class CommunityChooseTuikuanActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CommunityChooseTuikuanActivity target;

  public View viewRb3day;

  public View viewRl3day;

  public View viewRbNo;

  public View viewRlNo;

  public CommunityChooseTuikuanActivity_ViewBinding(final CommunityChooseTuikuanActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // txtMenu has no click handler here, so it is only fetched and cast and is not kept by the
    // binding.
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    // Both each radio button and its surrounding row are clickable, and each has its own listener.
    // A missing id or a view of another type makes Utils throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rb_3day, "field 'rb3day' and method 'onViewClicked'");
    target.rb3day = Utils.castView(view, R.id.rb_3day, "field 'rb3day'", RadioButton.class);
    viewRb3day = view;
    view.setOnClickListener(new CommunityChooseTuikuanThreeDayRadioClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_3day, "field 'rl3day' and method 'onViewClicked'");
    target.rl3day = Utils.castView(view, R.id.rl_3day, "field 'rl3day'", RelativeLayout.class);
    viewRl3day = view;
    view.setOnClickListener(new CommunityChooseTuikuanThreeDayRowClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rb_no, "field 'rbNo' and method 'onViewClicked'");
    target.rbNo = Utils.castView(view, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    viewRbNo = view;
    view.setOnClickListener(new CommunityChooseTuikuanNoRefundRadioClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_no, "field 'rlNo' and method 'onViewClicked'");
    target.rlNo = Utils.castView(view, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
    viewRlNo = view;
    view.setOnClickListener(new CommunityChooseTuikuanNoRefundRowClickListener(this,target));
  }

  @Override
  public void unbind() {
    CommunityChooseTuikuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw instead of clearing the fields twice.
    this.target = null;

    target.txtMenu = null;
    target.rb3day = null;
    target.rl3day = null;
    target.rbNo = null;
    target.rlNo = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to this binding or the activity.
    viewRb3day.setOnClickListener(null);
    viewRb3day = null;
    viewRl3day.setOnClickListener(null);
    viewRl3day = null;
    viewRbNo.setOnClickListener(null);
    viewRbNo = null;
    viewRlNo.setOnClickListener(null);
    viewRlNo = null;

    super.unbind();
  }
}
