/*
 * Binds BaseFragment's toolbar views from the inflated layout and clears them again. Every lookup
 * is optional, so a layout without one of these ids leaves the field null instead of failing,
 * which is why BaseFragment null-checks them. unbind drops its target reference first, so a second
 * call throws IllegalStateException.
 */
package com.sk.pritavex.base.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.pritavex.R;

public class BaseFragment_ViewBinding implements Unbinder {
  public BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.txt_back = Utils.findOptionalViewAsType(source, R.id.txt_back, "field 'txt_back'", TextView.class);
    target.ll_back = Utils.findOptionalViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.AppBarLayout01 = Utils.findOptionalViewAsType(source, R.id.AppBarLayout01, "field 'AppBarLayout01'", AppBarLayout.class);
    target.ll_right = Utils.findOptionalViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment release its old views after onDestroyView while the
    // fragment instance itself lives on.
    target.toolbar = null;
    target.tvTitle = null;
    target.txt_back = null;
    target.ll_back = null;
    target.AppBarLayout01 = null;
    target.ll_right = null;
  }
}
