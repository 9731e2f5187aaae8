/*
 * Butter Knife binding that finds txt_menu and edit_hit in the inflated view and assigns them to
 * the fragment, failing with the quoted field name if either is missing or of the wrong type;
 * unbind nulls both.
 */
package com.sk.pritavex.module.interaction.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

public class EditQuanziInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    public EditQuanziInfoFragment target;

    public EditQuanziInfoFragment_ViewBinding(EditQuanziInfoFragment target, View source) {
        super(target, source);
        this.target = target;

        target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
        target.editHit = Utils.findRequiredViewAsType(source, R.id.edit_hit, "field 'editHit'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        EditQuanziInfoFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMenu = null;
        target.editHit = null;

        super.unbind();
    }
}
