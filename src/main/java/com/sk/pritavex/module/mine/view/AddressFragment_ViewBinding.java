/*
 * Binds AddressFragment's menu text, list and refresh layout from the inflated view, and clears
 * them again. The constructor looks up each view by id and fails if one is missing. It keeps the
 * menu view in a field so that unbind can detach the click listener that forwards to the fragment.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.sk.pritavex.module.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.mine.click.AddressFragmentClickListener;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class AddressFragment_ViewBinding extends BaseFragment_ViewBinding {
    public AddressFragment target;

    public View txtMenuView;

    public AddressFragment_ViewBinding(final AddressFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description string names the field and the method, and it is used in the error
        // raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
        target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
        txtMenuView = view;
        view.setOnClickListener(new AddressFragmentClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AddressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes any later unbind call throw.
        this.target = null;

        target.txtMenu = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        txtMenuView.setOnClickListener(null);
        txtMenuView = null;

        super.unbind();
    }
}
