/*
 * Binds PingTaiFragment's spinner on top of the base list fragment's bindings and releases it on
 * unbind. Binding throws if the layout has no R.id.spinner.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class PingTaiFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public PingTaiFragment target;

  public PingTaiFragment_ViewBinding(PingTaiFragment target, View source) {
    super(target, source);

    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
  }

  @Override
  public void unbind() {
    PingTaiFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The spinner field is cleared before the base class releases its own views.
    target.spinner = null;

    super.unbind();
  }
}
