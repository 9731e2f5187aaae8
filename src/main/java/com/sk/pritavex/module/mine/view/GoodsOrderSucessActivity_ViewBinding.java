/*
 * Binds the order-success activity's nine views from a source view into its public fields when
 * constructed, and nulls them in unbind. No listeners are attached. Each lookup is a required one,
 * so a missing id or a wrong type throws during construction.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class GoodsOrderSucessActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, which is how a repeated unbind is caught.
   */
  public GoodsOrderSucessActivity target;

  public GoodsOrderSucessActivity_ViewBinding(GoodsOrderSucessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.llKuaidi = Utils.findRequiredViewAsType(source, R.id.ll_kuaidi, "field 'llKuaidi'", LinearLayout.class);
    target.txtQuhuoCode = Utils.findRequiredViewAsType(source, R.id.txt_quhuo_code, "field 'txtQuhuoCode'", TextView.class);
    target.txtQuhuoAddress = Utils.findRequiredViewAsType(source, R.id.txt_quhuo_address, "field 'txtQuhuoAddress'", TextView.class);
    target.txtQuhuoPhone = Utils.findRequiredViewAsType(source, R.id.txt_quhuo_phone, "field 'txtQuhuoPhone'", TextView.class);
    target.llZiqu = Utils.findRequiredViewAsType(source, R.id.ll_ziqu, "field 'llZiqu'", LinearLayout.class);
    target.txtCardNo = Utils.findRequiredViewAsType(source, R.id.txt_card_no, "field 'txtCardNo'", TextView.class);
    target.txtPass = Utils.findRequiredViewAsType(source, R.id.txt_pass, "field 'txtPass'", TextView.class);
    target.llXuni = Utils.findRequiredViewAsType(source, R.id.ll_xuni, "field 'llXuni'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsOrderSucessActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgState = null;
    target.llKuaidi = null;
    target.txtQuhuoCode = null;
    target.txtQuhuoAddress = null;
    target.txtQuhuoPhone = null;
    target.llZiqu = null;
    target.txtCardNo = null;
    target.txtPass = null;
    target.llXuni = null;

    // The base binding is released only after this class's own fields are nulled.
    super.unbind();
  }
}
