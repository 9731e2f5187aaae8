/*
 * Binds the fragment's WebView field to the view with id webView after the base bindings, and
 * clears it on unbind; a second unbind throws.
 */
package com.sk.pritavex.module.home.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class DetailContentFragment_ViewBinding extends BaseFragment_ViewBinding {
  public DetailContentFragment target;

  public DetailContentFragment_ViewBinding(DetailContentFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout lacks a WebView with this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DetailContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
