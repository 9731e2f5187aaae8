/*
 * Attaches the tab strip and pager from the inflated layout to RenWuFragment's fields and nulls
 * them again on unbind. The base binding runs first on bind and last on unbind.
 */
package com.sk.pritavex.module.mine.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class RenWuFragment_ViewBinding extends BaseFragment_ViewBinding {
  public RenWuFragment target;

  public RenWuFragment_ViewBinding(RenWuFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout lacks this id or the view has another type, and names the field in the
    // message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RenWuFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;

    super.unbind();
  }
}
