/*
 * Connects the views of a ManagerInvitationFragment layout to that fragment's fields and attaches
 * click listeners, then undoes all of it in unbind. The constructor looks up each id in source,
 * casts it and stores it on the target. The five clickable views are also kept on this binding, so
 * unbind can still detach their listeners after the target's fields are nulled. unbind may run
 * only once after construction, and a second call throws.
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

import app.community.listener.ManagerInvitationStartTimeClickListener;
import app.community.listener.ManagerInvitationEndTimeClickListener;
import app.community.listener.ManagerInvitationSearchClickListener;
import app.community.listener.ManagerInvitationClearEndClickListener;
import app.community.listener.ManagerInvitationClearStartClickListener;

public class ManagerInvitationFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Fragment whose fields are filled in. Setting it to null in unbind also marks the binding as
     * released.
     */
    public ManagerInvitationFragment target;

    /**
     * Kept here as well as on the fragment because unbind nulls the fragment's fields before it
     * removes the listeners from these views.
     */
    public View clearEndView;
    public View clearStartView;
    public View startTimeView;
    public View endTimeView;
    public View searchView;

    public ManagerInvitationFragment_ViewBinding(final ManagerInvitationFragment target, View source) {
        // The base binding is set up first with the same source, and super.unbind runs last, so
        // teardown reverses setup.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // absent from source. A layout that lacks any of these ids fails here instead of leaving a
        // null field.
        view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
        // castView throws if the view found for tvStartTime is not a TextView.
        target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        startTimeView = view;
        // Each listener is built with this binding and the target fragment.
        view.setOnClickListener(new ManagerInvitationStartTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new ManagerInvitationEndTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new ManagerInvitationSearchClickListener(this, target));
        // The radio buttons, the group, the list and the refresh layout get fields only, with no
        // listener, so unbind only nulls them.
        target.rbDateAll = Utils.findRequiredViewAsType(source, R.id.rbDateAll, "field 'rbDateAll'", RadioButton.class);
        target.rbDateNear7Day = Utils.findRequiredViewAsType(source, R.id.rbDateNear7Day, "field 'rbDateNear7Day'", RadioButton.class);
        target.rbOneMonth = Utils.findRequiredViewAsType(source, R.id.rbOneMonth, "field 'rbOneMonth'", RadioButton.class);
        target.rbThreeMonth = Utils.findRequiredViewAsType(source, R.id.rbThreeMonth, "field 'rbThreeMonth'", RadioButton.class);
        target.rbSixMonth = Utils.findRequiredViewAsType(source, R.id.rbSixMonth, "field 'rbSixMonth'", RadioButton.class);
        target.rgDate = Utils.findRequiredViewAsType(source, R.id.rgDate, "field 'rgDate'", RadioGroup.class);
        // The layout id recycler_view is stored in the field named recycleview.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_clear_end, "field 'img_clear_end' and method 'onViewClicked'");
        target.img_clear_end = Utils.castView(view, R.id.img_clear_end, "field 'img_clear_end'", ImageView.class);
        clearEndView = view;
        view.setOnClickListener(new ManagerInvitationClearEndClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_clear_start, "field 'img_clear_start' and method 'onViewClicked'");
        target.img_clear_start = Utils.castView(view, R.id.img_clear_start, "field 'img_clear_start'", ImageView.class);
        clearStartView = view;
        view.setOnClickListener(new ManagerInvitationClearStartClickListener(this, target));
    }

    @Override
    public void unbind() {
        ManagerInvitationFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // reaching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, the next call still sees
        // the binding as released.
        this.target = null;

        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvSearch = null;
        target.rbDateAll = null;
        target.rbDateNear7Day = null;
        target.rbOneMonth = null;
        target.rbThreeMonth = null;
        target.rbSixMonth = null;
        target.rgDate = null;
        target.recycleview = null;
        target.smartRefreshLayout = null;
        target.img_clear_end = null;
        target.img_clear_start = null;

        // Listeners are removed before each reference is dropped, so clicks after unbind no longer
        // reach the listener objects built with this binding and fragment.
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

        // Base bindings are released last, mirroring the constructor, where super ran first.
        super.unbind();
    }
}
