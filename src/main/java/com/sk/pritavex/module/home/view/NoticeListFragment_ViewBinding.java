/*
 * Binds NoticeListFragment's list and refresh views after the base binding has bound the inherited
 * ones, and unbind clears them. The bound target is kept so unbind can null the fields and detect
 * a second call.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class NoticeListFragment_ViewBinding extends BaseFragment_ViewBinding {
    public NoticeListFragment boundTarget;

    public NoticeListFragment_ViewBinding(NoticeListFragment target, View source) {
        super(target, source);

        this.boundTarget = target;

        // findRequiredViewAsType fails with the quoted field name if the layout lacks this id or
        // it has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NoticeListFragment target = this.boundTarget;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target reference and its fields are cleared before the base class unbinds its own
        // views.
        this.boundTarget = null;

        target.recyclerView = null;
        target.swipeRefresh = null;

        super.unbind();
    }
}
