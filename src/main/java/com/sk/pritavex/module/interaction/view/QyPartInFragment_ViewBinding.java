/*
 * Wires QyPartInFragment's no-data panel, its image and its text into the fragment's fields, after
 * the base list binding has bound its own views. unbind clears those three fields and then calls
 * the base unbind; a second call throws because target is already null.
 */
package com.sk.pritavex.module.interaction.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

public class QyPartInFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public QyPartInFragment target;

  public QyPartInFragment_ViewBinding(QyPartInFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", NestedScrollView.class);
    target.img_no_pic = Utils.findRequiredViewAsType(source, R.id.img_no_pic, "field 'img_no_pic'", ImageView.class);
    target.txt_no_text = Utils.findRequiredViewAsType(source, R.id.txt_no_text, "field 'txt_no_text'", TextView.class);
  }

  @Override
  public void unbind() {
    QyPartInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.rl_no_data = null;
    target.img_no_pic = null;
    target.txt_no_text = null;

    super.unbind();
  }
}
