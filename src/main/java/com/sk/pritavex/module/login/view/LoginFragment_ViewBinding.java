/*
 * Binds the phone login fragment's views into its public fields and gives seven of them click
 * listeners, one listener class per view, each built with this binding and the fragment. The seven
 * clickable views are kept in fields so unbind can detach their listeners without a second lookup.
 * unbind may run only once: it clears the target reference, nulls all thirteen bound fields,
 * removes the seven listeners and then releases the base binding.
 */
package com.sk.pritavex.module.login.view;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;

import app.login.listener.LoginCodeClickListener;
import app.login.listener.LoginAgreementClickListener;
import app.login.listener.LoginSubmitClickListener;
import app.login.listener.LoginJumpClickListener;
import app.login.listener.LoginTypeClickListener;
import app.login.listener.LoginRegisterClickListener;
import app.login.listener.LoginForgotPassClickListener;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * A null value means unbind has already run.
   */
  public LoginFragment bindTarget;

  public View viewForgotPass;

  public View viewLoginType;

  public View viewRegister;

  public View viewJump;

  public View viewAgreement;

  public View viewLogin;

  public View viewCode;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.bindTarget = target;

    // Required lookups throw IllegalStateException naming the field when the id is absent or the
    // view has another type, so every one of these ids must exist in the bound layout.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", AppCompatImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", AppCompatImageView.class);
    // For each clickable view the raw View is found first and then cast for the field, so that the
    // same View can also be stored for unbind and receive the listener.
    View view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onViewClicked'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", SuperButton.class);
    viewCode = view;
    view.setOnClickListener(new LoginCodeClickListener(this,target));
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", AppCompatTextView.class);
    viewAgreement = view;
    view.setOnClickListener(new LoginAgreementClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", SuperButton.class);
    viewLogin = view;
    view.setOnClickListener(new LoginSubmitClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.jump_tv, "field 'jumpTv' and method 'onViewClicked'");
    target.jumpTv = Utils.castView(view, R.id.jump_tv, "field 'jumpTv'", AppCompatTextView.class);
    viewJump = view;
    view.setOnClickListener(new LoginJumpClickListener(this,target));
    // checkbox and rlBack get no listener here; the fragment attaches its own change and click
    // listeners to them in initEventAndData.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_login_type, "field 'txt_login_type' and method 'onViewClicked'");
    target.txt_login_type = Utils.castView(view, R.id.txt_login_type, "field 'txt_login_type'", TextView.class);
    viewLoginType = view;
    view.setOnClickListener(new LoginTypeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.txt_register, "field 'txt_register' and method 'onViewClicked'");
    target.txt_register = Utils.castView(view, R.id.txt_register, "field 'txt_register'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new LoginRegisterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.txt_forgot_pass, "field 'txt_forgot_pass' and method 'onViewClicked'");
    target.txt_forgot_pass = Utils.castView(view, R.id.txt_forgot_pass, "field 'txt_forgot_pass'", TextView.class);
    viewForgotPass = view;
    view.setOnClickListener(new LoginForgotPassClickListener(this,target));
  }

  @Override
  public void unbind() {
    LoginFragment target = bindTarget;
    // Calling unbind twice throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    bindTarget = null;

    target.phoneEt = null;
    target.iconIv = null;
    target.ivImage = null;
    target.codeTv = null;
    target.codeEt = null;
    target.agreementTv = null;
    target.loginTv = null;
    target.jumpTv = null;
    target.checkbox = null;
    target.rlBack = null;
    target.txt_login_type = null;
    target.txt_register = null;
    target.txt_forgot_pass = null;

    // Listener removal uses the stored views, because the target's fields were nulled just above.
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewJump.setOnClickListener(null);
    viewJump = null;
    viewLoginType.setOnClickListener(null);
    viewLoginType = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForgotPass.setOnClickListener(null);
    viewForgotPass = null;

    // The base binding is released last.
    super.unbind();
  }
}
