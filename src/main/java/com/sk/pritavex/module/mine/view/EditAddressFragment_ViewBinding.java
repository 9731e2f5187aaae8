/*
 * Connects EditAddressFragment's fields to the inflated views. Each required view is found by id
 * and cast to its type, and the save button's click handling is attached. unbind reverses this,
 * clearing the fields and the listener, and refuses a second call.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.mine.click.EditAddressFragmentClickListener;

public class EditAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set to null in unbind, which is how a repeated unbind is detected.
     */
    public EditAddressFragment fragment;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    public View txtMenuView;

    public EditAddressFragment_ViewBinding(final EditAddressFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;

        // findRequiredView throws with this description if the layout lacks the id.
        View viewId = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
        fragment.txtMenu = Utils.castView(viewId, R.id.txt_menu, "field 'txtMenu'", TextView.class);
        txtMenuView = viewId;
        viewId.setOnClickListener(new EditAddressFragmentClickListener(this, fragment));

        fragment.edContact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'edContact'", EditText.class);
        fragment.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        fragment.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        fragment.edDetail = Utils.findRequiredViewAsType(source, R.id.ed_detail, "field 'edDetail'", EditText.class);
    }

    @Override
    public void unbind() {
        EditAddressFragment target = fragment;
        // A second unbind throws instead of clearing fields twice.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.txtMenu = null;
        target.edContact = null;
        target.edPhone = null;
        target.txtAddress = null;
        target.edDetail = null;
        // Removing the listener stops it from calling into the fragment after the bindings are
        // gone.
        txtMenuView.setOnClickListener(null);
        txtMenuView = null;

        // The base bindings are released only after this class has cleared its own fields.
        super.unbind();
    }
}
