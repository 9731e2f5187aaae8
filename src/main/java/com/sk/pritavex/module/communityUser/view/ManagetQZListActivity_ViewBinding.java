/*
 * Binds the activity's views by id when constructed and releases them in unbind. The constructor
 * looks up each required view in source and writes it into the target's public fields. The search
 * view is also stored here and given a click listener built from this binding and the target. A
 * second unbind throws because target23 is cleared on the first call; the click listener is
 * removed before the view reference is dropped, and the base unbind runs last.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ccj.poptabview.PopTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.QZListClickListener;

public class ManagetQZListActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ManagetQZListActivity target23;
    public View tvSearchView;

    public ManagetQZListActivity_ViewBinding(ManagetQZListActivity target,
                                             View source) {
        super(target, source);
        this.target23 = target;
        target.tvKwd = Utils.findRequiredViewAsType(source,
                R.id.tvKwd, "field 'tvKwd'", EditText.class);
        // The description text is used in the error thrown when the view is not found.
        View view = Utils.findRequiredView(source, R.id.tvSearch,
                "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch,
                "field 'tvSearch'", TextView.class);
        this.tvSearchView = view;
        view.setOnClickListener(new QZListClickListener(this, target));
        target.expandpop = Utils.findRequiredViewAsType(source,
                R.id.expandpop, "field 'expandpop'", PopTabView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source,
                R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ManagetQZListActivity target = target23;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target23 = null;
        target.tvKwd = null;
        target.tvSearch = null;
        target.expandpop = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.llSearch = null;
        // Detaching the listener lets the view stop holding a reference to the listener object,
        // which was built from this binding and the target.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        super.unbind();
    }
}
