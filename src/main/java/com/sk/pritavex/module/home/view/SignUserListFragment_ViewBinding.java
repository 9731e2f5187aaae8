/*
 * Butter Knife binding for SignUserListFragment. The constructor finds the list and swipe-refresh
 * views in the inflated layout and stores them on the fragment, throwing if either is missing or
 * of the wrong type. unbind clears both fields, then lets the base binding clear its own.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class SignUserListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public SignUserListFragment boundTarget;

  public SignUserListFragment_ViewBinding(SignUserListFragment target, View source) {
    super(target, source);
    boundTarget = target;
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SignUserListFragment target = boundTarget;
    // A second unbind throws, because the first one sets boundTarget to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.recycleview = null;
    target.swipeRefresh = null;

    super.unbind();

  }
}
