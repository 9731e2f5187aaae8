/*
 * Binds the rule activity's single WebView from a source view into its webView field, and nulls it
 * on unbind. A missing id or wrong type throws at construction, and a second unbind call throws.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class GxzRuleActivity_ViewBinding extends BaseActivity_ViewBinding {
  public GxzRuleActivity target;

  public GxzRuleActivity_ViewBinding(GxzRuleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GxzRuleActivity target = this.target;
    // target is nulled on the first unbind, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
