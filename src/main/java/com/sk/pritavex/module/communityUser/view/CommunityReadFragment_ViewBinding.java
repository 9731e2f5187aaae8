/*
 * Binds the spinner of CommunityReadFragment after the base binding has bound the inherited views,
 * and clears it on unbind. A missing or wrongly typed view fails at bind time, and a second unbind
 * throws.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class CommunityReadFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
    public CommunityReadFragment target;

    public CommunityReadFragment_ViewBinding(CommunityReadFragment target, View source) {
        super(target, source);
        this.target = target;

        target.spHuodongType = Utils.findRequiredViewAsType(source, R.id.sp_huodong_type, "field 'spHuodongType'", NiceSpinner.class);
    }

    @Override
    public void unbind() {
        CommunityReadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled right after the check, so a repeated unbind hits that check.
        this.target = null;

        target.spHuodongType = null;

        super.unbind();
    }
}
