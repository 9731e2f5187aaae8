/*
 * Binds the fragment's recycler_view and refresh_layout views from the source view into its public
 * fields, after the base binding has run. unbind clears those fields and the base bindings. A
 * second unbind throws IllegalStateException, because the first one drops the target reference.
 */
package com.sk.pritavex.module.interaction.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class UnReadShareDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
    public UnReadShareDetailFragment target;

    public UnReadShareDetailFragment_ViewBinding(UnReadShareDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {

        UnReadShareDetailFragment target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        // The base bindings are cleared only after this class's own fields.
        super.unbind();

    }
}
