/*
 * Binds the recycleview and swipe_refresh views from a layout into the fragment's public fields
 * when the binding is built. unbind clears them again. The parent binding handles the base
 * fragment's own views in both steps.
 */
package com.sk.pritavex.base.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;

public class BaseSwipRefreshFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BaseSwipRefreshFragment swipeTarget;

  public BaseSwipRefreshFragment_ViewBinding(BaseSwipRefreshFragment target, View source) {
    super(target, source);

    swipeTarget = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseSwipRefreshFragment target = swipeTarget;
    // swipeTarget is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    swipeTarget = null;

    target.recyclerView = null;
    target.swipeRefresh = null;

    // The subclass fields are cleared before the parent binding unbinds.
    super.unbind();
  }
}
