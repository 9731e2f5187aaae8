/*
 * Binds the group-buy list fragment's RecyclerView and SwipeRefreshLayout fields from the inflated
 * view by id. unbind nulls them so the fragment drops its views.
 */
package com.sk.pritavex.module.discover.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class NearPinTuanListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NearPinTuanListFragment target;

  public NearPinTuanListFragment_ViewBinding(NearPinTuanListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearPinTuanListFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw. super.unbind runs after the
    // fields are cleared, to release the base bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
