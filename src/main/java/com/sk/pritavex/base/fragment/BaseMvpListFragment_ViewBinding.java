/*
 * Extends the base binding with the list's RecyclerView and SmartRefreshLayout, both required, so
 * a layout missing either id fails at bind time. It keeps its own target reference. unbind clears
 * the two list fields, then lets the base binding clear the toolbar views, and a second call
 * throws.
 */
package com.sk.pritavex.base.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;

public class BaseMvpListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BaseMvpListFragment target;

  public BaseMvpListFragment_ViewBinding(BaseMvpListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseMvpListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
