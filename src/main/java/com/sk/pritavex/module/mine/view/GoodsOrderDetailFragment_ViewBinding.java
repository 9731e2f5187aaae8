/*
 * Binds the order-detail fragment's views from a source view into the fragment's public fields
 * when constructed, and clears them again in unbind. The constructor looks up each view by id with
 * ButterKnife's required lookups, which throw if an id is missing from the layout or the view has
 * the wrong type. Only the address row also gets a click listener, a GoodsOrderClickListener given
 * both this binding and the fragment. unbind may run only once: it nulls every field, detaches
 * that listener and then lets the base binding clear its own state.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.mine.click.GoodsOrderClickListener;

public class GoodsOrderDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which makes a second unbind call detectable.
   */
  public GoodsOrderDetailFragment target;

  /**
   * Keeps the address row apart from the fragment's field so unbind can still detach its listener
   * after the fragment's fields are nulled.
   */
  public View rlAddressView;

  public GoodsOrderDetailFragment_ViewBinding(final GoodsOrderDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", TextView.class);
    target.txtXiaojiValue = Utils.findRequiredViewAsType(source, R.id.txt_xiaoji_value, "field 'txtXiaojiValue'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.txtNamePhone = Utils.findRequiredViewAsType(source, R.id.txt_name_phone, "field 'txtNamePhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
    // Fetched as a plain View first because both the rlAddress field and the click listener need
    // it; the description names both so a lookup failure points at either use.
    View view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new GoodsOrderClickListener(this, target));
    target.ed_beizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'ed_beizhu'", EditText.class);
    target.rl_ziqu_info = Utils.findRequiredViewAsType(source, R.id.rl_ziqu_info, "field 'rl_ziqu_info'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.txt_receiving_type = Utils.findRequiredViewAsType(source, R.id.txt_receiving_type, "field 'txt_receiving_type'", TextView.class);
    target.rl_receiving_type = Utils.findRequiredViewAsType(source, R.id.rl_receiving_type, "field 'rl_receiving_type'", RelativeLayout.class);
    target.txt_ziqu_address = Utils.findRequiredViewAsType(source, R.id.txt_ziqu_address, "field 'txt_ziqu_address'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsOrderDetailFragment target = this.target;
    // A second unbind finds target already null and fails instead of silently touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.txtName = null;
    target.txtNum = null;
    target.txtValue = null;
    target.txtXiaojiValue = null;
    target.btnOk = null;
    target.txtNamePhone = null;
    target.txtAddress = null;
    target.txt_tip = null;
    target.rlAddress = null;
    target.ed_beizhu = null;
    target.rl_ziqu_info = null;
    target.ll_bottom = null;
    target.txt_receiving_type = null;
    target.rl_receiving_type = null;
    target.txt_ziqu_address = null;
    target.ll_address = null;

    // Removing the listener drops the row's reference to the listener, which holds the binding and
    // the fragment.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;

    // The base binding is cleared last, after this subclass has released its own fields.
    super.unbind();
  }
}
