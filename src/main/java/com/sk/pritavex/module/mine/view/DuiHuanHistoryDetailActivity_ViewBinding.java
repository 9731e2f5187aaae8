/*
 * Binds the 22 view fields of DuiHuanHistoryDetailActivity to views found in the inflated layout,
 * and clears them all again on unbind. No click listeners are attached here, so this binding holds
 * only view references.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class DuiHuanHistoryDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which lets unbind reject a second call.
   */
  public DuiHuanHistoryDetailActivity targetActivity;

  public DuiHuanHistoryDetailActivity_ViewBinding(DuiHuanHistoryDetailActivity targetActivity,
      View source) {
    // The base binding is set up first, before this class's own fields.
    super(targetActivity, source);

    this.targetActivity = targetActivity;

    // Each lookup throws if the id is not found in source or the view is not of the given class,
    // and the quoted text names the field in that error. Binding stops at the first failure, so
    // the fields after it stay unset.
    targetActivity.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
    targetActivity.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    targetActivity.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    targetActivity.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    targetActivity.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", TextView.class);
    targetActivity.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    targetActivity.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    targetActivity.txtReceiver = Utils.findRequiredViewAsType(source, R.id.txt_receiver, "field 'txtReceiver'", TextView.class);
    targetActivity.txtShouhuoren = Utils.findRequiredViewAsType(source, R.id.txt_shouhuoren, "field 'txtShouhuoren'", TextView.class);
    targetActivity.txtShouhuoAddress = Utils.findRequiredViewAsType(source, R.id.txt_shouhuo_address, "field 'txtShouhuoAddress'", TextView.class);
    targetActivity.llKuaidi = Utils.findRequiredViewAsType(source, R.id.ll_kuaidi, "field 'llKuaidi'", LinearLayout.class);
    targetActivity.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    targetActivity.txtShouhuoCode = Utils.findRequiredViewAsType(source, R.id.txt_shouhuo_code, "field 'txtShouhuoCode'", TextView.class);
    targetActivity.txtZiquAddress = Utils.findRequiredViewAsType(source, R.id.txt_ziqu_address, "field 'txtZiquAddress'", TextView.class);
    targetActivity.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    targetActivity.llZiqu = Utils.findRequiredViewAsType(source, R.id.ll_ziqu, "field 'llZiqu'", LinearLayout.class);
    targetActivity.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    targetActivity.txtBeizhu3 = Utils.findRequiredViewAsType(source, R.id.txt_beizhu3, "field 'txtBeizhu3'", TextView.class);
    targetActivity.txtBeizhu1 = Utils.findRequiredViewAsType(source, R.id.txt_beizhu1, "field 'txtBeizhu1'", TextView.class);
    targetActivity.txtBeizhu2 = Utils.findRequiredViewAsType(source, R.id.txt_beizhu2, "field 'txtBeizhu2'", TextView.class);
    targetActivity.txt_card_no = Utils.findRequiredViewAsType(source, R.id.txt_card_no, "field 'txt_card_no'", TextView.class);
    targetActivity.txt_card_pass = Utils.findRequiredViewAsType(source, R.id.txt_card_pass, "field 'txt_card_pass'", TextView.class);
  }

  @Override
  public void unbind() {
    DuiHuanHistoryDetailActivity targetActivity = this.targetActivity;
    // A second unbind throws IllegalStateException and does not clear the fields a second time.
    if (targetActivity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above catches any later
    // call.
    this.targetActivity = null;

    // Every field set in the constructor is reset to null, so the activity must not touch these
    // views after unbind.
    targetActivity.txtOrderNo = null;
    targetActivity.imgGoods = null;
    targetActivity.txtName = null;
    targetActivity.txtNum = null;
    targetActivity.txtValue = null;
    targetActivity.rlTop = null;
    targetActivity.txtTime = null;
    targetActivity.txtReceiver = null;
    targetActivity.txtShouhuoren = null;
    targetActivity.txtShouhuoAddress = null;
    targetActivity.llKuaidi = null;
    targetActivity.ll_card = null;
    targetActivity.txtShouhuoCode = null;
    targetActivity.txtZiquAddress = null;
    targetActivity.txtPhone = null;
    targetActivity.llZiqu = null;
    targetActivity.txtStatus = null;
    targetActivity.txtBeizhu3 = null;
    targetActivity.txtBeizhu1 = null;
    targetActivity.txtBeizhu2 = null;
    targetActivity.txt_card_no = null;
    targetActivity.txt_card_pass = null;

    // The base class is unbound last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
