/*
 * Looks up MenjinRepairActivity's menu text, tab layout and view pager from the source view. It
 * attaches a RepairClick listener, built from this binding and the target, to the right-hand area.
 * unbind clears the three fields, removes that listener and then runs the base unbind. A second
 * call throws because target is already null.
 */
package com.sk.pritavex.module.publish.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.RepairClick;

public class MenjinRepairActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinRepairActivity target;

  /**
   * Held only so unbind can detach the listener from the ll_right view.
   */
  public View llRightView;

  public MenjinRepairActivity_ViewBinding(MenjinRepairActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // ll_right is not stored on the target; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightView = view;
    view.setOnClickListener(new RepairClick(this,target));
  }

  @Override
  public void unbind() {
    MenjinRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.tab = null;
    target.viewpager = null;

    llRightView.setOnClickListener(null);
    llRightView = null;

    super.unbind();
  }
}
