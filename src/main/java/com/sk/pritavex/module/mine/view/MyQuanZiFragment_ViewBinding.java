/*
 * Binds the two view fields of MyQuanZiFragment to views in its layout, and unbinds them, in the
 * ButterKnife style. The constructor runs the base binding first and then looks up the recycler
 * view and the refresh layout in the given root view. unbind nulls both fields and then the base
 * bindings, and it may be called only once.
 */
package com.sk.pritavex.module.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class MyQuanZiFragment_ViewBinding extends BaseFragment_ViewBinding {
  public MyQuanZiFragment target;

  public MyQuanZiFragment_ViewBinding(MyQuanZiFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyQuanZiFragment target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
