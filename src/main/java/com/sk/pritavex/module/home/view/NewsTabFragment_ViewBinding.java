/*
 * Binds the tab fragment's RecyclerView by id when constructed and clears it in unbind.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class NewsTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NewsTabFragment target;

  public NewsTabFragment_ViewBinding(NewsTabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsTabFragment target = this.target;
    // The target is nulled on the first unbind, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
