/*
 * Binds the three views that HomeAllFragment marks with @BindView by looking them up by id in the
 * inflated view, and clears those fields again on unbind.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class HomeAllFragment_ViewBinding extends BaseFragment_ViewBinding {
    public HomeAllFragment target;

    public HomeAllFragment_ViewBinding(HomeAllFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and names the
        // field in the message.
        target.tvSetCommunity = Utils.findRequiredViewAsType(source,
                R.id.tvSetCommunity, "field 'tvSetCommunity'", TextView.class);
        target.flSetCommunity = Utils.findRequiredViewAsType(source,
                R.id.flSetCommunity, "field 'flSetCommunity'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeAllFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSetCommunity = null;
        target.flSetCommunity = null;
        target.mRecyclerView = null;

        // The fragment's fields are cleared before the base class unbinds its own bindings.
        super.unbind();
    }
}
