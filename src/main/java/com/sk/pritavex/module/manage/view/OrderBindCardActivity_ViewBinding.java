/*
 * Connects OrderBindCardActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's public field, then attaches click listeners, built with this binding
 * and the activity, to the save button and the pay-password text. Butterknife's findRequiredView
 * throws when an id is missing, so every listed view must exist in the layout. unbind clears the
 * fields and detaches the listeners, and it may run only once.
 */
package com.sk.pritavex.module.manage.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import pritavex.manage.order.ui.BindCardSaveClickListener;
import pritavex.manage.order.ui.BindCardPayPassClickListener;
import com.sk.pritavex.widget.superview.SuperButton;

public class OrderBindCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is null after unbind, so a second unbind finds it null and throws.
   */
  public OrderBindCardActivity target;

  /**
   * These views are kept so that unbind can still remove their listeners after the typed fields
   * have been cleared.
   */
  public View btnSaveView;
  public View txtPayPassView;

  public OrderBindCardActivity_ViewBinding(final OrderBindCardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edBindName = Utils.findRequiredViewAsType(source, R.id.edBindName, "field 'edBindName'", EditText.class);
    target.edBank = Utils.findRequiredViewAsType(source, R.id.edBank, "field 'edBank'", EditText.class);
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.edNumber, "field 'edNumber'", EditText.class);
    // The save button is found once as a plain View and then cast, so the field and the listener
    // share one instance.
    View view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new BindCardSaveClickListener(this, target));
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", SuperButton.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_pay_pass, "field 'txt_pay_pass' and method 'onViewClicked'");
    target.txt_pay_pass = Utils.castView(view, R.id.txt_pay_pass, "field 'txt_pay_pass'", TextView.class);
    txtPayPassView = view;
    view.setOnClickListener(new BindCardPayPassClickListener(this, target));
    target.ll_pay_pass = Utils.findRequiredViewAsType(source, R.id.ll_pay_pass, "field 'll_pay_pass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderBindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so a repeated call is caught by the check above even if a later
    // step throws.
    this.target = null;

    target.edBindName = null;
    target.edBank = null;
    target.edNumber = null;
    target.btnSave = null;
    target.edCode = null;
    target.codeTv = null;
    target.rlCode = null;
    target.txt_pay_pass = null;
    target.ll_pay_pass = null;

    // Removing the listeners stops the views from keeping this binding and the activity reachable.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    txtPayPassView.setOnClickListener(null);
    txtPayPassView = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
