/*
 * Binds AcceptActivity's views by id and hooks the accept button to an
 * AcceptActivityClickListener, then undoes all of it in unbind. The constructor must run before
 * unbind, and unbind may run only once.
 */
package com.sk.pritavex.module.interaction.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import pritavex.interaction.listener.AcceptActivityClickListener;

public class AcceptActivity_ViewBinding extends BaseActivity_ViewBinding {
    public AcceptActivity         activity;
    /**
     * Kept so that unbind can detach the click listener from the same button.
     */
    public View                       acceptView;

    public AcceptActivity_ViewBinding(AcceptActivity target, View source) {
        super(target, source);
        this.activity = target;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a layout change breaks binding right away.
        target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
        target.txtNick = Utils.findRequiredViewAsType(source, R.id.txt_nick, "field 'txtNick'", TextView.class);
        target.txt_beizhu= Utils.findRequiredViewAsType(source, R.id.txt_beizhu, "field 'txt_beizhu'", TextView.class);
        target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onViewClicked'");
        target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
        acceptView = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new AcceptActivityClickListener(this, target));
        target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
        target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);

    }

    @Override
    public void unbind() {
        AcceptActivity target = this.activity;
        // A cleared activity reference means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first is what makes any later unbind call fail.
            this.activity = null;
            target.imgUser = null;
            target.txtNick = null;
            target.txt_beizhu = null;
            target.txtTip = null;
            target.btnAccept = null;
            target.txtSex=null;
            target.txtInfo=null;
            target.txtAddress=null;
            // The listener is removed before the parent binding's unbind runs.
            acceptView.setOnClickListener(null);
            acceptView = null;
            super.unbind();
        }
    }
}
