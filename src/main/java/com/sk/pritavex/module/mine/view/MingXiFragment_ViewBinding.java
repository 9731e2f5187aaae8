/*
 * Binds MingXiFragment's three summary labels and bottom layout to its fields, while the base list
 * binding handles the list views. unbind clears these four fields once and throws if called again.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

public class MingXiFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public MingXiFragment target;

  public MingXiFragment_ViewBinding(MingXiFragment target, View source) {
    // The base list binding runs first, so the inherited list views are bound before this class's
    // own fields.
    super(target, source);

    this.target = target;

    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MingXiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.llBottom = null;

    // The base fields are unbound only after this class's four fields have been nulled.
    super.unbind();
  }
}
