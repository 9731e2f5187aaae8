/*
 * Connects CommunityUpdateFragment to its inflated layout. The constructor looks up each bound
 * view by id and stores it in the fragment's public fields. It attaches click listeners to the
 * logo row and the login-password row and keeps both views so the listeners can be detached later.
 * unbind reverses this, nulling every field and listener, and may run once per binding.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.suke.widget.SwitchButton;

import app.community.listener.UpdateTouxiangClick;
import app.community.listener.UpdateLoginPassClick;

public class CommunityUpdateFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    public CommunityUpdateFragment boundFragment;
    /**
     * Kept only so unbind can detach the click listener after the fragment's own field is nulled.
     */
    public View touxiangView;
    public View loginPassView;

    public CommunityUpdateFragment_ViewBinding(final CommunityUpdateFragment target, View source) {
        super(target, source);

        boundFragment = target;

        View view;
        // findRequiredView throws IllegalStateException, using this description, when the id is
        // missing from the layout, so a layout without any of these ids fails at bind time rather
        // than later.
        view = Utils.findRequiredView(source, R.id.rl_touxiang, "field 'rlTouxiang' and method 'onViewClicked'");
        target.rlTouxiang = Utils.castView(view, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
        touxiangView = view;
        // The listener receives both this binding and the fragment, and the description above
        // names onViewClicked as the method for this view.
        view.setOnClickListener(new UpdateTouxiangClick(this, target));
        // findRequiredViewAsType also throws when the view exists but is not the stated class.
        target.txtLive = Utils.findRequiredViewAsType(source, R.id.txt_live, "field 'txtLive'", TextView.class);
        target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
        target.txtAddressTitle = Utils.findRequiredViewAsType(source, R.id.txt_address_title, "field 'txtAddressTitle'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.txtJianjieTitle = Utils.findRequiredViewAsType(source, R.id.txt_jianjie_title, "field 'txtJianjieTitle'", TextView.class);
        target.txtJianjieHint = Utils.findRequiredViewAsType(source, R.id.txt_jianjie_hint, "field 'txtJianjieHint'", TextView.class);
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
        target.sbYanzhen = Utils.findRequiredViewAsType(source, R.id.sb_yanzhen, "field 'sbYanzhen'", SwitchButton.class);
        target.rlNotify = Utils.findRequiredViewAsType(source, R.id.rl_notify, "field 'rlNotify'", RelativeLayout.class);
        target.imgRenzhen = Utils.findRequiredViewAsType(source, R.id.img_renzhen, "field 'imgRenzhen'", ImageView.class);
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
        target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_edit_name = Utils.findRequiredViewAsType(source, R.id.txt_edit_name, "field 'txt_edit_name'", TextView.class);
        // The login-password row is bound like the logo row: a field, a kept view and a listener
        // built from this binding and the fragment.
        view = Utils.findRequiredView(source, R.id.rl_login_pass, "field 'rl_login_pass' and method 'onViewClicked'");
        target.rl_login_pass = Utils.castView(view, R.id.rl_login_pass, "field 'rl_login_pass'", RelativeLayout.class);
        loginPassView = view;
        view.setOnClickListener(new UpdateLoginPassClick(this, target));
    }

    @Override
    public void unbind() {
        CommunityUpdateFragment target = boundFragment;
        // A second unbind throws instead of silently clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        boundFragment = null;

        // Nulling the fields drops the fragment's references to the destroyed view tree; any later
        // use of them in the fragment throws NullPointerException.
        target.rlTouxiang = null;
        target.txtLive = null;
        target.rlLive = null;
        target.txtAddressTitle = null;
        target.txtAddress = null;
        target.rlAddress = null;
        target.txtJianjieTitle = null;
        target.txtJianjieHint = null;
        target.edContent = null;
        target.sbYanzhen = null;
        target.rlNotify = null;
        target.imgRenzhen = null;
        target.img_logo = null;
        target.scrollView = null;
        target.txtMenu = null;
        target.rl_name = null;
        target.txt_name = null;
        target.txt_edit_name = null;
        target.rl_login_pass = null;

        // Listeners are removed after the fields are cleared, using the kept views because the
        // fragment fields are already null.
        touxiangView.setOnClickListener(null);
        touxiangView = null;
        loginPassView.setOnClickListener(null);
        loginPassView = null;

        // The base class is unbound last, after this class's own references are gone.
        super.unbind();
    }
}
