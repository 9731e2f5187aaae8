/*
 * Binds NearZiXunFragment's RecyclerView and SwipeRefreshLayout fields to views found by ID. The
 * lookup throws when a view is absent or has the wrong type.
 */
package com.sk.pritavex.module.discover.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class NearZiXunFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NearZiXunFragment target;

  public NearZiXunFragment_ViewBinding(NearZiXunFragment target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearZiXunFragment target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
