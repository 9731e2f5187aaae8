/*
 * Finds the list and the refresh layout for ManageZhongJiangListFragment on top of the base
 * fragment bindings, and releases them on unbind.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class ManageZhongJiangListFragment_ViewBinding extends BaseFragment_ViewBinding {
    public ManageZhongJiangListFragment target16;

    public ManageZhongJiangListFragment_ViewBinding(ManageZhongJiangListFragment target, View source) {
        super(target, source);

        target16 = target;

        // Both views are required, so a layout missing either id makes this constructor fail.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ManageZhongJiangListFragment target = target16;
        // The stored target is nulled by the first unbind, so a second call throws. The subclass
        // fields are cleared before super.unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target16 = null;

        target.recycleview = null;
        target.smartRefreshLayout = null;

        super.unbind();
    }
}
