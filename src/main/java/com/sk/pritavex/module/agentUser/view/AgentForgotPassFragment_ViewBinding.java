/*
 * Wires the forgot-password fragment's views to its fields and attaches click handlers to the
 * send-code and submit buttons, then undoes all of it in unbind. The constructor looks up each
 * view by id in source and stores a typed reference on the target fragment. It also keeps the two
 * clickable views so unbind can detach their listeners. unbind can run only once: the first call
 * clears fragment, so a second call throws.
 */
package com.sk.pritavex.module.agentUser.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;

import app.agent.listener.AgentForgotPassSendCodeClickListener;
import app.agent.listener.AgentForgotPassSubmitClickListener;

public class AgentForgotPassFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set from construction until unbind; its null value is what marks the bindings as already
   * cleared.
   */
  public AgentForgotPassFragment fragment;

  /**
   * Kept only so unbind can remove the listener set on the send-code view.
   */
  public View codeTvView;

  public View loginTvView;

  public AgentForgotPassFragment_ViewBinding(final AgentForgotPassFragment target, View source) {
    super(target, source);

    this.fragment = target;

    View view;
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.ed_new_pass = Utils.findRequiredViewAsType(source, R.id.ed_new_pass, "field 'ed_new_pass'", EditText.class);
    target.ed_new_pass_again = Utils.findRequiredViewAsType(source, R.id.ed_new_pass_again, "field 'ed_new_pass_again'", EditText.class);
    // The view is looked up once, cast to SuperButton for the field, and reused as the click
    // target. A missing id or a view of the wrong type fails here, when the fragment binds.
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onViewClicked'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", SuperButton.class);
    codeTvView = view;
    view.setOnClickListener(new AgentForgotPassSendCodeClickListener(this,target));
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", SuperButton.class);
    loginTvView = view;
    view.setOnClickListener(new AgentForgotPassSubmitClickListener(this,target));
  }

  @Override
  public void unbind() {
    AgentForgotPassFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.txtMenu = null;
    target.phoneEt = null;
    target.ed_new_pass = null;
    target.ed_new_pass_again = null;
    target.codeTv = null;
    target.codeEt = null;
    target.loginTv = null;

    // Listeners are removed before the views are dropped, so the views stop referring to this
    // binding and the fragment that each listener was given.
    this.codeTvView.setOnClickListener(null);
    this.codeTvView = null;
    this.loginTvView.setOnClickListener(null);
    this.loginTvView = null;

    super.unbind();
  }
}
