/*
 * Connects the reset form's layout to the fragment's public fields and attaches click listeners to
 * the code-request and submit views. Each required view is found by id and cast to its field's
 * type, and findRequiredView throws if an id is missing from the layout. The two clickable views
 * are kept so unbind can clear their listeners. Unbinding nulls every field it set, then defers to
 * the base binding.
 */
package com.sk.pritavex.module.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;

import app.login.listener.ForgotPassCodeClickListener;
import app.login.listener.ForgotPassSubmitClickListener;

public class ForgotPassFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only while bound; unbind uses a null value to detect a repeated call.
   */
  public ForgotPassFragment target;

  public View codeTvView;

  public View loginTvView;

  public ForgotPassFragment_ViewBinding(ForgotPassFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.ed_new_pass = Utils.findRequiredViewAsType(source, R.id.ed_new_pass, "field 'ed_new_pass'", EditText.class);
    target.ed_new_pass_again = Utils.findRequiredViewAsType(source, R.id.ed_new_pass_again, "field 'ed_new_pass_again'", EditText.class);
    // The same view serves as both the codeTv field and the click target. Its description string
    // names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onViewClicked'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", SuperButton.class);
    codeTvView = view;
    view.setOnClickListener(new ForgotPassCodeClickListener(this, target));
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", SuperButton.class);
    loginTvView = view;
    view.setOnClickListener(new ForgotPassSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForgotPassFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.phoneEt = null;
    target.ed_new_pass = null;
    target.ed_new_pass_again = null;
    target.codeTv = null;
    target.codeEt = null;
    target.loginTv = null;

    // The listeners were constructed with the fragment, so clearing them stops the views from
    // holding it.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;

    // The base binding's unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
