/*
 * Wires a ManagerNewsListFragment to its layout. Each required id is found in source, cast and
 * stored on the fragment. The five clickable views, for the start time, end time, search and both
 * clear icons, each get a listener built with this binding and the fragment, and are also kept
 * here. unbind nulls the fragment's fields, removes the five listeners and then lets the base
 * binding finish. It may run only once, because the fragment reference doubles as the bound flag.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.ManagerNewsListStartTimeClickListener;
import app.community.listener.ManagerNewsListEndTimeClickListener;
import app.community.listener.ManagerNewsListSearchClickListener;
import app.community.listener.ManagerNewsListClearEndClickListener;
import app.community.listener.ManagerNewsListClearStartClickListener;

public class ManagerNewsListFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor. Nulling it in unbind makes any later unbind throw.
     */
    public ManagerNewsListFragment fragment;

    /**
     * Kept so unbind can still reach these views after the fragment's own fields are cleared.
     */
    public View startTimeView;
    public View endTimeView;
    public View searchView;
    public View clearEndView;
    public View clearStartView;

    public ManagerNewsListFragment_ViewBinding(final ManagerNewsListFragment fragment, View source) {
        // The base class binds first, using the same source view.
        super(fragment, source);

        this.fragment = fragment;

        View view;
        // This description appears in the exception ButterKnife throws when tvStartTime is
        // missing.
        view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
        // Throws if the view with id tvStartTime is not a TextView.
        fragment.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        startTimeView = view;
        // The listener is constructed with this binding and the fragment. It is removed again in
        // unbind.
        view.setOnClickListener(new ManagerNewsListStartTimeClickListener(this, fragment));
        view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
        fragment.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new ManagerNewsListEndTimeClickListener(this, fragment));
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        fragment.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new ManagerNewsListSearchClickListener(this, fragment));
        // These eight views are bound without listeners here. The fragment attaches its own to
        // rgDate and smartRefreshLayout, and to the adapter of recycleview, in initEventAndData.
        fragment.rbDateAll = Utils.findRequiredViewAsType(source, R.id.rbDateAll, "field 'rbDateAll'", RadioButton.class);
        fragment.rbDateNear7Day = Utils.findRequiredViewAsType(source, R.id.rbDateNear7Day, "field 'rbDateNear7Day'", RadioButton.class);
        fragment.rbOneMonth = Utils.findRequiredViewAsType(source, R.id.rbOneMonth, "field 'rbOneMonth'", RadioButton.class);
        fragment.rbThreeMonth = Utils.findRequiredViewAsType(source, R.id.rbThreeMonth, "field 'rbThreeMonth'", RadioButton.class);
        fragment.rbSixMonth = Utils.findRequiredViewAsType(source, R.id.rbSixMonth, "field 'rbSixMonth'", RadioButton.class);
        fragment.rgDate = Utils.findRequiredViewAsType(source, R.id.rgDate, "field 'rgDate'", RadioGroup.class);
        // The layout id recycler_view is stored in the field recycleview, which the fragment's
        // list code uses.
        fragment.recycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleview'", RecyclerView.class);
        fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_clear_end, "field 'img_clear_end' and method 'onViewClicked'");
        fragment.img_clear_end = Utils.castView(view, R.id.img_clear_end, "field 'img_clear_end'", ImageView.class);
        clearEndView = view;
        view.setOnClickListener(new ManagerNewsListClearEndClickListener(this, fragment));
        view = Utils.findRequiredView(source, R.id.img_clear_start, "field 'img_clear_start' and method 'onViewClicked'");
        fragment.img_clear_start = Utils.castView(view, R.id.img_clear_start, "field 'img_clear_start'", ImageView.class);
        clearStartView = view;
        view.setOnClickListener(new ManagerNewsListClearStartClickListener(this, fragment));
    }

    @Override
    public void unbind() {
        ManagerNewsListFragment fragment = this.fragment;
        // A null fragment means unbind has already run, so the repeated call throws instead of
        // touching null views.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // After this point the fragment's view fields are null, so fragment code that reads them
        // must run before unbind.
        fragment.tvStartTime = null;
        fragment.tvEndTime = null;
        fragment.tvSearch = null;
        fragment.rbDateAll = null;
        fragment.rbDateNear7Day = null;
        fragment.rbOneMonth = null;
        fragment.rbThreeMonth = null;
        fragment.rbSixMonth = null;
        fragment.rgDate = null;
        fragment.recycleview = null;
        fragment.smartRefreshLayout = null;
        fragment.img_clear_end = null;
        fragment.img_clear_start = null;

        // Each listener is cleared on its view before the reference is dropped, because the
        // fragment's fields for these same views are already null.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        clearEndView.setOnClickListener(null);
        clearEndView = null;
        clearStartView.setOnClickListener(null);
        clearStartView = null;

        // Base unbind runs last, reversing the constructor's order.
        super.unbind();
    }
}
