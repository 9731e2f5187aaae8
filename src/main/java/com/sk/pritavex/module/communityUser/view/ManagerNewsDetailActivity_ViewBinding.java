/*
 * Binds the detail activity's list, refresh layout, and delete and edit buttons to the activity's
 * fields, and attaches a listener object to each of the two buttons. unbind reverses this, and
 * only once. The button views are also kept on this binding, so their listeners can be removed
 * after the activity's fields are nulled.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.ManagerNewsDetailDeleteClickListener;
import app.community.listener.ManagerNewsDetailEditClickListener;

public class ManagerNewsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which makes a second unbind throw IllegalStateException.
     */
    public ManagerNewsDetailActivity activity;

    public View deleteView;
    public View editView;

    public ManagerNewsDetailActivity_ViewBinding(final ManagerNewsDetailActivity target, View source) {
        super(target, source);

        this.activity = target;

        // Both ids must exist in source, or construction throws. The layout id here is
        // recycleview, not recycler_view as in the list screens.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        // The delete and edit listeners each receive this binding and the activity.
        view.setOnClickListener(new ManagerNewsDetailDeleteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        editView = view;
        view.setOnClickListener(new ManagerNewsDetailEditClickListener(this, target));
    }

    @Override
    public void unbind() {
        ManagerNewsDetailActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.recycleview = null;
        target.refreshLayout = null;
        target.tvDelete = null;
        target.tvEdit = null;

        // Listeners are detached before super.unbind, which runs last because the base binding was
        // made first.
        deleteView.setOnClickListener(null);
        deleteView = null;
        editView.setOnClickListener(null);
        editView = null;

        super.unbind();
    }
}
