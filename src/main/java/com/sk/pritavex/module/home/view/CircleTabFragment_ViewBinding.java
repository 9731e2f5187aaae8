/*
 * Binds the fragment's recyclerView from its layout after the base binding runs. unbind nulls it
 * once before letting the base clear the rest, and a second unbind throws IllegalStateException.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class CircleTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  public CircleTabFragment target;

  public CircleTabFragment_ViewBinding(CircleTabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
