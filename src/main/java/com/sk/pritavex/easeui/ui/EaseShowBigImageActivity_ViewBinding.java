/*
 * Looks up the big-image screen's ViewPager by id, stores it in the activity's view_pager field,
 * and clears that field on unbind.
 */
package com.sk.pritavex.easeui.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.pritavex.R;

/**
 * Binds the pager of the big-image screen by id.
 */
public class EaseShowBigImageActivity_ViewBinding implements Unbinder {
  public EaseShowBigImageActivity target;

  public EaseShowBigImageActivity_ViewBinding(EaseShowBigImageActivity target, View source) {
    this.target = target;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EaseShowBigImageActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
  }
}
