/*
 * Binds CooperationListActivity's views and click handling to the inflated layout. The constructor
 * looks up each view by id and stores it in the activity's field. For the back, menu and add views
 * it also keeps its own reference and installs a listener built from this binding and the
 * activity. unbind clears the activity's fields, detaches the three listeners and then lets the
 * base binding clean up.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.CooperationListBackClickListener;
import app.community.listener.CooperationListMenuClickListener;
import app.community.listener.CooperationListAddClickListener;

public class CooperationListActivity_ViewBinding extends BaseActivity_ViewBinding {
    public CooperationListActivity target;

    public View llBackView;
    public View txtMenuView;
    public View tvAddView;

    public CooperationListActivity_ViewBinding(CooperationListActivity target, View source) {
        super(target, source);
        this.target = target;

        // The findRequired lookups throw when an id is absent from the layout, so a layout missing
        // any of these views fails at bind time.
        target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept so that unbind can remove the listener after the activity's own field has been
        // cleared.
        llBackView = view;
        view.setOnClickListener(new CooperationListBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
        target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
        txtMenuView = view;
        view.setOnClickListener(new CooperationListMenuClickListener(this, target));

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new CooperationListAddClickListener(this, target));

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CooperationListActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBack = null;
        target.llBack = null;
        target.txtMenu = null;
        target.toolbarTitle = null;
        target.tvAdd = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;

        // Listeners are removed through the stored view references, because the activity fields
        // were nulled just above.
        llBackView.setOnClickListener(null);
        llBackView = null;
        txtMenuView.setOnClickListener(null);
        txtMenuView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;

        super.unbind();
    }
}
