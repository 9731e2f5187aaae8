/*
 * Wires the community-login fragment's views into its fields and puts click listeners on four of
 * them, keeping those four views so unbind can detach the listeners later. The constructor runs
 * every lookup against the given root view. unbind reverses this exactly once: it drops the
 * target, nulls each field, clears the four listeners, then lets the base binding finish.
 */
package com.sk.pritavex.module.login.view;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;

import app.login.listener.LoginCommunityForgotPassClickListener;
import app.login.listener.LoginCommunityAgreementClickListener;
import app.login.listener.LoginCommunitySubmitClickListener;
import app.login.listener.LoginCommunityJumpClickListener;

public class LoginCommunityFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  public LoginCommunityFragment bindTarget;

  /**
   * Each of these View fields holds a view that received a click listener, so unbind can remove it
   * without looking the view up again.
   */
  public View viewForgotPass;

  public View viewLogin;

  public View viewAgreement;

  public View viewJump;

  public LoginCommunityFragment_ViewBinding(final LoginCommunityFragment target, View source) {
    super(target, source);

    this.bindTarget = target;

    // ButterKnife's required lookups throw IllegalStateException, quoting the description string,
    // when the id is missing or the view has another type, so a layout change fails here rather
    // than as a null later.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", AppCompatImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", AppCompatImageView.class);
    View view = Utils.findRequiredView(source, R.id.txt_forgot_pass, "field 'txt_forgot_pass' and method 'onViewClicked'");
    target.txt_forgot_pass = Utils.castView(view, R.id.txt_forgot_pass, "field 'txt_forgot_pass'", AppCompatTextView.class);
    viewForgotPass = view;
    // Each listener is built with both this binding and the fragment; what it calls on a click is
    // decided inside the listener class, while the description string names onViewClicked.
    view.setOnClickListener(new LoginCommunityForgotPassClickListener(this,target));
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", AppCompatTextView.class);
    viewAgreement = view;
    view.setOnClickListener(new LoginCommunityAgreementClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", SuperButton.class);
    viewLogin = view;
    view.setOnClickListener(new LoginCommunitySubmitClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.jump_tv, "field 'jumpTv' and method 'onViewClicked'");
    target.jumpTv = Utils.castView(view, R.id.jump_tv, "field 'jumpTv'", AppCompatTextView.class);
    viewJump = view;
    view.setOnClickListener(new LoginCommunityJumpClickListener(this,target));
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginCommunityFragment target = bindTarget;
    // A second call fails fast instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    bindTarget = null;

    target.phoneEt = null;
    target.iconIv = null;
    target.ivImage = null;
    target.txt_forgot_pass = null;
    target.codeEt = null;
    target.agreementTv = null;
    target.loginTv = null;
    target.jumpTv = null;
    target.checkbox = null;
    target.rl_back = null;

    // The listeners were given this binding and the fragment; removing them stops these views from
    // holding those listener objects.
    viewForgotPass.setOnClickListener(null);
    viewForgotPass = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewJump.setOnClickListener(null);
    viewJump = null;

    // The base binding is released last, after this subclass has cleared its own state.
    super.unbind();
  }
}
