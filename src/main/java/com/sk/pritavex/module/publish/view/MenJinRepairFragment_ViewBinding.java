/*
 * Connects MenJinRepairFragment's recyclerView and refreshLayout fields to views found in the
 * inflated layout, after the base binder has done its own binding. unbind clears both fields and
 * its own target reference before calling the base unbind.
 */
package com.sk.pritavex.module.publish.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class MenJinRepairFragment_ViewBinding extends BaseFragment_ViewBinding {
  public MenJinRepairFragment target;

  public MenJinRepairFragment_ViewBinding(MenJinRepairFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MenJinRepairFragment target = this.target;
    // A second unbind call throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
