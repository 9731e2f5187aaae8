/*
 * Binds the recycler view and refresh layout of CommunityServiceFragment after the base binding
 * has run, and nulls them on unbind before the base unbinds its own views. findRequiredViewAsType
 * fails at bind time if either id is missing from the layout or belongs to a view of another type.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class CommunityServiceFragment_ViewBinding extends BaseFragment_ViewBinding {
    public CommunityServiceFragment target;

    public CommunityServiceFragment_ViewBinding(CommunityServiceFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommunityServiceFragment target = this.target;
        // Throwing here blocks a second unbind; target is nulled just after, so this check can
        // catch it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        super.unbind();
    }
}
