/*
 * Binds CommunityAcceptActivity's views into its public fields and attaches click listeners to the
 * accept and left buttons. Utils.findRequiredView and findRequiredViewAsType look each view up by
 * id in source and throw if it is missing or of the wrong type, so the layout ids and these fields
 * must stay in step. The two button Views are also kept here so that unbind can remove their
 * listeners. unbind can run only once; a second call finds boundActivity null and throws.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.CommunityAcceptClickListener;
import app.community.listener.CommunityAcceptTapListener;

public class CommunityAcceptActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public CommunityAcceptActivity boundActivity;
    public View btnAcceptView;
    public View btnLeftView;

    public CommunityAcceptActivity_ViewBinding(CommunityAcceptActivity target, View source) {
        super(target, source);

        this.boundActivity = target;
        target.imgUser = Utils.findRequiredViewAsType(source,
                R.id.img_user, "field 'imgUser'", ImageView.class);
        target.txtNick = Utils.findRequiredViewAsType(source,
                R.id.txt_nick, "field 'txtNick'", TextView.class);
        target.txt_beizhu = Utils.findRequiredViewAsType(source,
                R.id.txt_beizhu, "field 'txt_beizhu'", TextView.class);
        target.txtTip = Utils.findRequiredViewAsType(source,
                R.id.txt_tip, "field 'txtTip'", TextView.class);
        // For clickable views the lookup and the cast are separate steps; the description names
        // both the field and the method for the error message if the id is missing.
        View view = Utils.findRequiredView(source,
                R.id.btn_accept, "field 'btnAccept' and method 'onViewClicked'");
        target.btnAccept = Utils.castView(view,
                R.id.btn_accept, "field 'btnAccept'", Button.class);
        this.btnAcceptView = view;
        // Each button gets its own listener object built from this binding and the target
        // activity.
        view.setOnClickListener(new CommunityAcceptClickListener(this, target));
        target.txtSex = Utils.findRequiredViewAsType(source,
                R.id.txt_sex, "field 'txtSex'", TextView.class);
        target.txtInfo = Utils.findRequiredViewAsType(source,
                R.id.txt_info, "field 'txtInfo'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source,
                R.id.txt_address, "field 'txtAddress'", TextView.class);
        view = Utils.findRequiredView(source,
                R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view,
                R.id.btn_left, "field 'btnLeft'", Button.class);
        this.btnLeftView = view;
        view.setOnClickListener(new CommunityAcceptTapListener(this, target));
    }

    @Override
    public void unbind() {
        CommunityAcceptActivity target = this.boundActivity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so any later unbind call hits the exception above.
            this.boundActivity = null;
            target.imgUser = null;
            target.txtNick = null;
            target.txt_beizhu = null;
            target.txtTip = null;
            target.btnAccept = null;
            target.txtSex = null;
            target.txtInfo = null;
            target.txtAddress = null;
            target.btnLeft = null;
            // Listeners are detached before the View references are dropped, since the fields are
            // the only handle this object keeps on them.
            this.btnAcceptView.setOnClickListener(null);
            this.btnAcceptView = null;
            this.btnLeftView.setOnClickListener(null);
            this.btnLeftView = null;
            // The base class unbinds its own views after this class has cleared its fields.
            super.unbind();
        }
    }
}
