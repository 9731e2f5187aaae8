/*
 * Looks up the required spinner view in the source layout and stores it in the fragment's spinner
 * field, after the parent binding has bound its own views; unbind clears that field and then lets
 * the parent clear its own.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class TuanGouFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public TuanGouFragment target;

  @UiThread
  public TuanGouFragment_ViewBinding(TuanGouFragment target, View source) {
    super(target, source);
    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
  }

  @Override
  public void unbind() {
    TuanGouFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;

    super.unbind();
  }
}
