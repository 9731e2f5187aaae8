/*
 * Looks up the RecyclerView and refresh layout by id into AuthCateActivity's fields. unbind clears
 * them, and calling it twice throws. Both lookups are required, so the layout must contain both
 * ids with these view types.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class AuthCateActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AuthCateActivity target;

  public AuthCateActivity_ViewBinding(AuthCateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuthCateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
