/*
 * Binds the recycler and swipe-refresh views of AuthTypeActivity from its layout, throwing if
 * either id is missing or has the wrong type. unbind nulls both fields once; another call throws
 * IllegalStateException.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class AuthTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AuthTypeActivity target;

  public AuthTypeActivity_ViewBinding(AuthTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // The view id uses an underscore and the field name does not; the quoted text only names the
    // field in error messages.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuthTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
