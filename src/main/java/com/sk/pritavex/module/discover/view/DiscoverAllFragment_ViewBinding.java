/*
 * Binds the fragment's RecyclerView from the inflated layout and clears it on unbind, on top of
 * the base class bindings.
 */
package com.sk.pritavex.module.discover.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class DiscoverAllFragment_ViewBinding extends BaseFragment_ViewBinding {
  public DiscoverAllFragment fragment;

  public DiscoverAllFragment_ViewBinding(DiscoverAllFragment target, View source) {
    super(target, source);

    fragment = target;

    // findRequiredViewAsType throws if the layout lacks recycleview or holds a different view type
    // there.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    }

  @Override
  public void unbind() {
    DiscoverAllFragment target = fragment;
    // A second unbind throws, because the first one sets fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
