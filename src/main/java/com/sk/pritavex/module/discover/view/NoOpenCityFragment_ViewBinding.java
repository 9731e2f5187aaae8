/*
 * Binds tvGo in NoOpenCityFragment and attaches a NoOpenCityClickListener built from this binding
 * and the fragment. unbind clears the field and detaches that listener.
 */
package com.sk.pritavex.module.discover.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.discover.listener.NoOpenCityClickListener;

public class NoOpenCityFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NoOpenCityFragment target;

  public View clickedView;

  public NoOpenCityFragment_ViewBinding(NoOpenCityFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvGo, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tvGo, "field 'tvGo'", TextView.class);
    // The view is kept so that unbind can remove the click listener after the fragment field is
    // nulled.
    clickedView = view;
    view.setOnClickListener(new NoOpenCityClickListener(this, target));
  }

  @Override
  public void unbind() {
    NoOpenCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGo = null;

    // Detaching the listener stops later clicks from reaching a fragment whose bindings were
    // cleared.
    clickedView.setOnClickListener(null);
    clickedView = null;

    super.unbind();
  }
}
