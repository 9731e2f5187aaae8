/*
 * Connects MenjinHuJiaoHisActivity to its layout. The constructor looks up the menu text view and
 * the right-hand click area in the source view. unbind releases both, so the activity no longer
 * holds them, and it may run only once.
 */
package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.HuJiaoHisClick;

public class MenjinHuJiaoHisActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinHuJiaoHisActivity target;

  public View llRightView;

  public MenjinHuJiaoHisActivity_ViewBinding(MenjinHuJiaoHisActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    View view;
    // The ll_right view is kept in a field so that unbind can remove the HuJiaoHisClick listener
    // set on it. The view is not stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightView = view;
    view.setOnClickListener(new HuJiaoHisClick(this,target));
  }

  @Override
  public void unbind() {
    MenjinHuJiaoHisActivity target = this.target;
    // target is cleared on the first unbind, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;

    llRightView.setOnClickListener(null);
    llRightView = null;

    super.unbind();
  }
}
