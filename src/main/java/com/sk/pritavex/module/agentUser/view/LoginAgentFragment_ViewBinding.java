/*
 * Binds the login fragment's views by id and gives three clickable views listener objects, each
 * holding this binding and the fragment. Every lookup is required, so ButterKnife throws if an id
 * is missing from the inflated view. unbind works once: it clears the fragment's fields, detaches
 * the listeners, then clears the base binding.
 */
package com.sk.pritavex.module.agentUser.view;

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

import app.agent.listener.LoginAgentForgotPassClickListener;
import app.agent.listener.LoginAgentAgreementClickListener;
import app.agent.listener.LoginAgentLoginClickListener;

public class LoginAgentFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Holds the fragment until unbind; a null value marks the binding as already cleared.
     */
    public LoginAgentFragment target6;

    /**
     * These three clickable views are kept so that unbind can remove their listeners.
     */
    public View forgotPassView;
    public View agreementView;
    public View loginView;

    public LoginAgentFragment_ViewBinding(LoginAgentFragment target, View source) {
        super(target, source);

        this.target6 = target;

        target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", AppCompatImageView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", AppCompatImageView.class);
        // One local is reused for each clickable view, which is found, cast into its field,
        // remembered, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.txt_forgot_pass, "field 'txt_forgot_pass' and method 'onViewClicked'");
        target.txt_forgot_pass = Utils.castView(view, R.id.txt_forgot_pass, "field 'txt_forgot_pass'", AppCompatTextView.class);
        forgotPassView = view;
        view.setOnClickListener(new LoginAgentForgotPassClickListener(this, target));
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onViewClicked'");
        target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", AppCompatTextView.class);
        agreementView = view;
        view.setOnClickListener(new LoginAgentAgreementClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
        target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", SuperButton.class);
        loginView = view;
        view.setOnClickListener(new LoginAgentLoginClickListener(this, target));
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LoginAgentFragment target = this.target6;
        // Guards against a second unbind, because the saved views below would already be null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest, so any later call hits the guard above.
        this.target6 = null;

        target.iconIv = null;
        target.ivImage = null;
        target.txt_forgot_pass = null;
        target.codeEt = null;
        target.agreementTv = null;
        target.loginTv = null;
        target.checkbox = null;
        target.rl_back = null;

        // The listeners are removed before the views are dropped, so the views stop referencing
        // the fragment through them.
        forgotPassView.setOnClickListener(null);
        forgotPassView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        loginView.setOnClickListener(null);
        loginView = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
