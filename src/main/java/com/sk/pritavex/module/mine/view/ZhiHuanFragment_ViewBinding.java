/*
 * Binds only the toolbar menu text on the contribution-value fragment, leaving the rest to the
 * base list binding. Its header views are found manually by the fragment, and its click listener
 * is set there too, so unbind only nulls txtMenu.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

public class ZhiHuanFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public ZhiHuanFragment fragment;

  public ZhiHuanFragment_ViewBinding(ZhiHuanFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhiHuanFragment fragment = this.fragment;
    // Unbinding twice throws because the fragment reference was cleared the first time.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.txtMenu = null;

    super.unbind();
  }
}
