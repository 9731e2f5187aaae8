/*
 * Connects NearResourceListFragment to its inflated layout by looking up the RecyclerView and
 * SwipeRefreshLayout by ID and storing them in the fragment's public fields.
 * findRequiredViewAsType throws if either view is missing or has the wrong type.
 */
package com.sk.pritavex.module.discover.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class NearResourceListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NearResourceListFragment target;

  public NearResourceListFragment_ViewBinding(NearResourceListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearResourceListFragment target = this.target;
    // A second call throws here because target is already null, and the base unbind runs only
    // after these fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
