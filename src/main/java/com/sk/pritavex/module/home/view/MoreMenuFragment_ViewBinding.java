/*
 * Finds the three views MoreMenuFragment uses and stores them in its fields. It attaches a
 * MoreMenuClickListener to the edit text and keeps that view so unbind can remove the listener.
 * unbind clears the fragment's fields before calling the base unbind.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.home.listener.MoreMenuClickListener;

public class MoreMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
    public MoreMenuFragment target;

    public View tvEditView;

    public MoreMenuFragment_ViewBinding(final MoreMenuFragment target, View source) {
        super(target, source);

        this.target = target;

        target.llUserMenu = Utils.findRequiredViewAsType(source, R.id.llUserMenu, "field 'llUserMenu'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        // The click handler is built from this binding and the fragment; unbind later sets
        // tvEdit's listener back to null through the kept view.
        view.setOnClickListener(new MoreMenuClickListener(this,target));
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreMenuFragment target = this.target;
        // Calling unbind twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llUserMenu = null;
        target.tvEdit = null;
        target.recycleView = null;

        tvEditView.setOnClickListener(null);
        tvEditView = null;

        super.unbind();
    }
}
