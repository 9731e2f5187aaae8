/*
 * Binds MissionFragment's tab strip, pager and menu label from the inflated layout, and attaches a
 * click listener to the menu. unbind clears all of these. The base class binds its own fields
 * first through super, and unbind clears them last.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.MissionFragmentClickListener;

public class MissionFragment_ViewBinding extends BaseFragment_ViewBinding {
  public MissionFragment target;

  public View txtMenuView;

  public MissionFragment_ViewBinding(MissionFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    // The menu view is kept here so unbind can remove its listener after target.txtMenu has been
    // nulled.
    txtMenuView = view;
    view.setOnClickListener(new MissionFragmentClickListener(this, target));
  }

  @Override
  public void unbind() {
    MissionFragment target = this.target;
    // target is cleared on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
    target.txtMenu = null;

    txtMenuView.setOnClickListener(null);
    txtMenuView = null;

    // super.unbind runs last, so the base bindings are cleared after this class's own.
    super.unbind();
  }
}
