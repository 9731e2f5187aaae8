/*
 * Binds the fragment's list view and its no-data scroll view from the inflated layout into the
 * fragment's fields, and clears both again on unbind. The base binding is built first and released
 * last, so the subclass fields are dropped before the base class lets go of its own views.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class PublishTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  public PublishTabFragment target;

  public PublishTabFragment_ViewBinding(PublishTabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PublishTabFragment target = this.target;
    // The first unbind nulls the target, so a second call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlNoData = null;

    super.unbind();
  }
}
