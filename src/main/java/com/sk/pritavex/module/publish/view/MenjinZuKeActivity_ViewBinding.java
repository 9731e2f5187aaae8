/*
 * Binds MenjinZuKeActivity's menu text, tab layout and view pager, and attaches a ZuKeClick
 * listener to the ll_right view. That view has no field of its own on the activity, so it is kept
 * only in viewLlRight. unbind clears the fields and the listener, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.sk.pritavex.module.publish.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.ZuKeClick;

public class MenjinZuKeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinZuKeActivity target;

  public View viewLlRight;

  public MenjinZuKeActivity_ViewBinding(final MenjinZuKeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The message names only the method, because this view is not stored in a field.
    View view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    viewLlRight = view;
    view.setOnClickListener(new ZuKeClick(this, target));
  }

  @Override
  public void unbind() {
    MenjinZuKeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.tab = null;
    target.viewpager = null;

    viewLlRight.setOnClickListener(null);
    viewLlRight = null;

    super.unbind();
  }
}
