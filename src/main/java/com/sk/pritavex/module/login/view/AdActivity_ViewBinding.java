/*
 * ButterKnife binding that looks up iv_entry in the source view and assigns it to the activity's
 * ivEntry, then clears that field on unbind.
 */
package com.sk.pritavex.module.login.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class AdActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AdActivity target;

  public AdActivity_ViewBinding(AdActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivEntry = Utils.findRequiredViewAsType(source, R.id.iv_entry, "field 'ivEntry'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEntry = null;

    super.unbind();
  }
}
