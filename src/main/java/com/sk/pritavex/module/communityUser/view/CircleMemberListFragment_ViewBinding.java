/*
 * Copies the member-list fragment's five views, looked up by id, into its fields and gives tvAdd
 * and tvDelete separate click listener objects, each built from this binding and the target.
 * unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.CircleMemberListClickListener;
import app.community.listener.CircleMemberListTapListener;

public class CircleMemberListFragment_ViewBinding extends BaseFragment_ViewBinding {

    public CircleMemberListFragment target;

    /**
     * These references survive after the target's tvAdd and tvDelete fields are nulled, so unbind
     * can still remove the listeners.
     */
    public View tvAddView;
    public View tvDeleteView;

    public CircleMemberListFragment_ViewBinding(CircleMemberListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View tvAdd = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(tvAdd, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        tvAddView = tvAdd;
        // Add and delete each get their own listener class, both taking this binding and the
        // target; no shared listener exists.
        tvAdd.setOnClickListener(new CircleMemberListClickListener(this, target));

        View view2 = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view2, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view2;
        view2.setOnClickListener(new CircleMemberListTapListener(this, target));

        // All five lookups use findRequired* calls, so the layout must contain every id or
        // construction throws.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CircleMemberListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The target's fields are cleared before the listeners are removed, and the base binding
        // is released last.
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.tvAdd = null;
        target.tvDelete = null;
        target.llBottom = null;

        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;

        super.unbind();
    }
}
