/*
 * Binds the RecyclerView and SwipeRefreshLayout from the list layout into a FriendListFragment.
 * unbind nulls both fields and then unbinds the base. A second unbind throws an
 * IllegalStateException, because the target reference is cleared on the first call.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class FriendListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public FriendListFragment target;

  public FriendListFragment_ViewBinding(FriendListFragment target, View source) {
    super(target, source);

    this.target = target;

    // The ids recycleview and swipe_refresh must exist in the layout, or this lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FriendListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
