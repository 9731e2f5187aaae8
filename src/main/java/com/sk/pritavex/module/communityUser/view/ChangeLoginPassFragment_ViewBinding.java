/*
 * Copies the change-password fragment's views, looked up by id, into its public fields and routes
 * the login_tv click through a ChangeLoginPassClickListener. unbind undoes all of this. Each
 * findRequired* call throws if a view is missing or has the wrong type, and the quoted field name
 * is used in that error.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;

import app.community.listener.ChangeLoginPassClickListener;

public class ChangeLoginPassFragment_ViewBinding extends BaseFragment_ViewBinding {
    public ChangeLoginPassFragment target;

    /**
     * Holds the clicked view separately so unbind can still detach its listener after the target's
     * loginTv field has been nulled.
     */
    public View loginTvView;

    // 修改密码界面
    public ChangeLoginPassFragment_ViewBinding(final ChangeLoginPassFragment target, View source) {
        super(target, source);

        this.target = target;

        target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
        target.ed_new_pass = Utils.findRequiredViewAsType(source, R.id.ed_new_pass, "field 'ed_new_pass'", EditText.class);
        target.ed_new_pass_again = Utils.findRequiredViewAsType(source, R.id.ed_new_pass_again, "field 'ed_new_pass_again'", EditText.class);
        View view;
        // login_tv is found as a plain View first, so one reference serves both the cast into
        // target.loginTv and the listener registration.
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
        target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", SuperButton.class);
        loginTvView = view;
        view.setOnClickListener(new ChangeLoginPassClickListener(this, target));
        target.ed_old_pass = Utils.findRequiredViewAsType(source, R.id.ed_old_pass, "field 'ed_old_pass'", EditText.class);
        target.txt_rest_pass = Utils.findRequiredViewAsType(source, R.id.txt_rest_pass, "field 'txt_rest_pass'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeLoginPassFragment target = this.target;
        // target is nulled on the first unbind, so a second call ends here with an exception
        // instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtMenu = null;
        target.ed_new_pass = null;
        target.ed_new_pass_again = null;
        target.loginTv = null;
        target.ed_old_pass = null;
        target.txt_rest_pass = null;

        // The listener is removed so the view no longer holds the listener, which was built with
        // this binding and the target.
        loginTvView.setOnClickListener(null);
        loginTvView = null;

        // The base binding is released only after this class has cleared its own fields and
        // listener.
        super.unbind();
    }
}
