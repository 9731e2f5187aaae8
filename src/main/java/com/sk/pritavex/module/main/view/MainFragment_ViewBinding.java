/*
 * Binds MainFragment's bottom navigation bar for ButterKnife. The constructor finds
 * bottom_navigation_bar in the source view and assigns it, and unbind nulls the field before the
 * base binding clears its own.
 */
package com.sk.pritavex.module.main.view;

import android.view.View;

import butterknife.internal.Utils;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
  public MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    super(target, source);

    this.target = target;

    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationBar = null;

    super.unbind();
  }
}
