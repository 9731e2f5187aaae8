/*
 * Binds the order confirmation fragment's image, texts, remark field and OK button by id. None of
 * them get a click listener here because the fragment wires the button itself with RxView, so
 * unbind only has to null the fields and clear the base binding.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class VirtualOrderDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public VirtualOrderDetailFragment fragment;

  /**
   * Each required lookup throws straight away if the fragment layout is missing that id.
   */
  public VirtualOrderDetailFragment_ViewBinding(VirtualOrderDetailFragment target, View source) {
    super(target, source);

    fragment = target;

    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", TextView.class);
    target.txtXiaojiValue = Utils.findRequiredViewAsType(source, R.id.txt_xiaoji_value, "field 'txtXiaojiValue'", TextView.class);
    target.ed_beizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'ed_beizhu'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    VirtualOrderDetailFragment target = fragment;
    // A second unbind finds no fragment and throws rather than clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment = null;

    // Nulling the view fields lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.imgGoods = null;
    target.txtName = null;
    target.txtNum = null;
    target.txtValue = null;
    target.txtXiaojiValue = null;
    target.ed_beizhu = null;
    target.btnOk = null;

    super.unbind();
  }
}
