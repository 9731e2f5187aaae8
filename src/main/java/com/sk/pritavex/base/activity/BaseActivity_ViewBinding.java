/*
 * ButterKnife binding for BaseActivity. The constructor finds the five optional views in the given
 * root view and stores them in the activity's public fields, leaving null for any id the layout
 * lacks. unbind sets the fields back to null.
 */
package com.sk.pritavex.base.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sk.pritavex.R;

public class BaseActivity_ViewBinding implements Unbinder {

    public BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target, View view) {
        this.target = target;
        target.toolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findOptionalViewAsType(view, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        target.txt_back = Utils.findOptionalViewAsType(view, R.id.txt_back, "field 'txt_back'", TextView.class);
        target.ll_back = Utils.findOptionalViewAsType(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.AppBarLayout01 = Utils.findOptionalViewAsType(view, R.id.AppBarLayout01, "field 'AppBarLayout01'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws rather than clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.txt_back = null;
        target.ll_back = null;
        target.AppBarLayout01 = null;
    }
}
