/*
 * Binds the spinner view for GoodsRenWuFragment on top of the base list bindings and clears it
 * again on unbind.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class GoodsRenWuFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
    public GoodsRenWuFragment target15;

    public GoodsRenWuFragment_ViewBinding(GoodsRenWuFragment target, View source) {
        super(target, source);

        // Kept so unbind can tell whether bindings are still live. findRequiredViewAsType fails
        // when the layout has no R.id.spinner.
        target15 = target;

        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    }

    @Override
    public void unbind() {
        GoodsRenWuFragment target = target15;
        // A second unbind throws because the first one nulled target15. This class's field is
        // cleared before the base unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target15 = null;

        target.spinner = null;

        super.unbind();
    }
}
