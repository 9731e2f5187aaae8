/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields to views in the inflated layout
 * after the base bindings, and clears them again on unbind.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class CommunityListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public CommunityListFragment target;

  public CommunityListFragment_ViewBinding(CommunityListFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong view type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommunityListFragment target = this.target;
    // Unbinding works once only; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
