/*
 * Binds MenjinListActivity's recycler view and refresh layout from the source view and clears both
 * in unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.sk.pritavex.module.publish.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class MenjinListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinListActivity target;

  public MenjinListActivity_ViewBinding(MenjinListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required and must have the given types. The description string names the
    // field in the error raised when a view is missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MenjinListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
