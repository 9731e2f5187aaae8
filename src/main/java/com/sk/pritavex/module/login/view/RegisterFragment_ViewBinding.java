/*
 * Connects RegisterFragment to its inflated layout: each bound field is looked up by id in the
 * source view, and code_tv and login_tv get click listeners built from this binding and the
 * fragment. The two clickable views are kept in fields so that unbind can remove their listeners
 * after clearing the fragment's references, then hand off to the base binding.
 */
package com.sk.pritavex.module.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;

import app.login.listener.RegisterCodeClickListener;
import app.login.listener.RegisterSubmitClickListener;

public class RegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
  public RegisterFragment target;

  public View view2131296471;

  public View view2131296962;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is absent from the layout or the
    // view has the wrong type, so a layout change that drops one of these ids fails at bind time.
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.ed_new_pass = Utils.findRequiredViewAsType(source, R.id.ed_new_pass, "field 'ed_new_pass'", EditText.class);
    target.ed_new_pass_again = Utils.findRequiredViewAsType(source, R.id.ed_new_pass_again, "field 'ed_new_pass_again'", EditText.class);
    target.ed_yaoqingma = Utils.findRequiredViewAsType(source, R.id.ed_yaoqingma, "field 'ed_yaoqingma'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onViewClicked'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", SuperButton.class);
    // Kept so that unbind can still detach the listener after target.codeTv has been set to null.
    view2131296471 = view;
    view.setOnClickListener(new RegisterCodeClickListener(this,target));
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", SuperButton.class);
    view2131296962 = view;
    view.setOnClickListener(new RegisterSubmitClickListener(this,target));
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind call throws instead of clearing twice, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.phoneEt = null;
    target.ed_new_pass = null;
    target.ed_new_pass_again = null;
    target.ed_yaoqingma = null;
    target.codeTv = null;
    target.codeEt = null;
    target.loginTv = null;

    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;

    // super.unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
