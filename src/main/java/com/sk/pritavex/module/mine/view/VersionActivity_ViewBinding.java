/*
 * Binds the version screen's text views and update button to the activity, routing the button's
 * clicks through a dedicated listener. It keeps the button view so unbind can detach that listener
 * before clearing the activity's fields.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.mine.click.VersionActivityClickListener;

public class VersionActivity_ViewBinding extends BaseActivity_ViewBinding {

    public VersionActivity activity;

    /**
     * Required lookups throw at once if the activity layout lacks any of these ids.
     */
    public VersionActivity_ViewBinding(VersionActivity target, View source) {
        super(target, source);
        activity = target;

        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_version, "field 'btnVersion' and method 'onViewClicked'");
        target.btnVersion = Utils.castView(view, R.id.btn_version, "field 'btnVersion'", Button.class);
        // Only the clickable view is kept in a field; plain views need no cleanup beyond nulling
        // the activity's fields.
        btnVersionView = view;
        view.setOnClickListener(new VersionActivityClickListener(this, target));

        target.txt_version_desc = Utils.findRequiredViewAsType(source, R.id.txt_version_desc, "field 'txt_version_desc'", TextView.class);
    }

    public View btnVersionView;

    @Override
    public void unbind() {
        VersionActivity target = activity;
        // A repeated unbind sees the activity already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.txtContent = null;
        target.txtVersion = null;
        target.btnVersion = null;
        target.txt_version_desc = null;

        // Detaching the listener drops its reference to this binding and the activity.
        btnVersionView.setOnClickListener(null);
        btnVersionView = null;

        super.unbind();
    }
}
