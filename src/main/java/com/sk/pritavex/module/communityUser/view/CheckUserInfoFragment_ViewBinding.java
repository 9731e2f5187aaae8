/*
 * Copies the recyclerView, looked up by id, into the fragment's field when constructed and nulls
 * it on unbind. Because target is nulled on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class CheckUserInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
    public CheckUserInfoFragment target;

    // 活动报名人信息
    public CheckUserInfoFragment_ViewBinding(CheckUserInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckUserInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
