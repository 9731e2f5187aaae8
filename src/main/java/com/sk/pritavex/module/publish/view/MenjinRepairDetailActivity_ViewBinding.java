/*
 * Binds MenjinRepairDetailActivity's views from the inflated source view. Each required view is
 * found by id and cast to TextView or RecyclerView, so a missing or wrongly typed view fails at
 * bind time and the quoted text names the field. The ok and go-on views also get click listeners,
 * which are kept in fields. unbind undoes all of this: it clears the target's fields, removes both
 * listeners and drops the saved views.
 */
package com.sk.pritavex.module.publish.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.RepairDetailOkClick;
import app.publish.listener.RepairDetailGoOnClick;

public class MenjinRepairDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinRepairDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View viewTxtOk;

  public View viewTxtGoOn;

  public MenjinRepairDetailActivity_ViewBinding(final MenjinRepairDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtCrm = Utils.findRequiredViewAsType(source, R.id.txt_crm, "field 'txtCrm'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    // One lookup serves both the field and the click handler, so the message names both.
    View view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onViewClicked'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    viewTxtOk = view;
    view.setOnClickListener(new RepairDetailOkClick(this, target));
    view = Utils.findRequiredView(source, R.id.txt_go_on, "field 'txtGoOn' and method 'onViewClicked'");
    target.txtGoOn = Utils.castView(view, R.id.txt_go_on, "field 'txtGoOn'", TextView.class);
    viewTxtGoOn = view;
    view.setOnClickListener(new RepairDetailGoOnClick(this, target));
    target.recycler_content = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recycler_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MenjinRepairDetailActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtType = null;
    target.txtState = null;
    target.txtCrm = null;
    target.txtTime = null;
    target.txtOk = null;
    target.txtGoOn = null;
    target.recycler_content = null;

    // Detaching the listeners releases their reference to the activity along with the views.
    viewTxtOk.setOnClickListener(null);
    viewTxtOk = null;
    viewTxtGoOn.setOnClickListener(null);
    viewTxtGoOn = null;

    super.unbind();
  }
}
