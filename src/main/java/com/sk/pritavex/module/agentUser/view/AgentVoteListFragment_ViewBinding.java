/*
 * Attaches the list fragment's views by id and routes clicks on its five clickable views to
 * per-view listener objects. The constructor fills each target field and keeps each clickable
 * view, so unbind can clear the fields and detach the listeners. After unbind, the binding holds
 * no reference to the fragment, and a second unbind fails.
 */
package com.sk.pritavex.module.agentUser.view;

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

import app.agent.listener.AgentVoteListStartTimeClickListener;
import app.agent.listener.AgentVoteListEndTimeClickListener;
import app.agent.listener.AgentVoteListSearchClickListener;
import app.agent.listener.AgentVoteListClearEndClickListener;
import app.agent.listener.AgentVoteListClearStartClickListener;

public class AgentVoteListFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; a null value marks a binding that was already
     * cleared.
     */
    public AgentVoteListFragment target;

    /**
     * The five clickable views are kept only so unbind can remove their click listeners.
     */
    public View startTimeView;
    public View endTimeView;
    public View searchView;
    public View clearEndView;
    public View clearStartView;

    public AgentVoteListFragment_ViewBinding(AgentVoteListFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view has another type. The message names the field and method in either error.
        View view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        startTimeView = view;
        // Each clickable view gets its own listener class, built with this binding and the
        // fragment.
        view.setOnClickListener(new AgentVoteListStartTimeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new AgentVoteListEndTimeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new AgentVoteListSearchClickListener(this, target));

        // Views with no click handling are looked up and cast in one call and are not kept by the
        // binding.
        target.rbDateAll = Utils.findRequiredViewAsType(source, R.id.rbDateAll, "field 'rbDateAll'", RadioButton.class);
        target.rbDateNear7Day = Utils.findRequiredViewAsType(source, R.id.rbDateNear7Day, "field 'rbDateNear7Day'", RadioButton.class);
        target.rbOneMonth = Utils.findRequiredViewAsType(source, R.id.rbOneMonth, "field 'rbOneMonth'", RadioButton.class);
        target.rbThreeMonth = Utils.findRequiredViewAsType(source, R.id.rbThreeMonth, "field 'rbThreeMonth'", RadioButton.class);
        target.rbSixMonth = Utils.findRequiredViewAsType(source, R.id.rbSixMonth, "field 'rbSixMonth'", RadioButton.class);
        target.rgDate = Utils.findRequiredViewAsType(source, R.id.rgDate, "field 'rgDate'", RadioGroup.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.img_clear_end, "field 'img_clear_end' and method 'onViewClicked'");
        target.img_clear_end = Utils.castView(view, R.id.img_clear_end, "field 'img_clear_end'", ImageView.class);
        clearEndView = view;
        view.setOnClickListener(new AgentVoteListClearEndClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.img_clear_start, "field 'img_clear_start' and method 'onViewClicked'");
        target.img_clear_start = Utils.castView(view, R.id.img_clear_start, "field 'img_clear_start'", ImageView.class);
        clearStartView = view;
        view.setOnClickListener(new AgentVoteListClearStartClickListener(this, target));
    }

    /**
     * Runs once per binding: the fragment's fields are nulled first, then the listeners are
     * detached, then the base class unbinds its own views.
     */
    @Override
    public void unbind() {
        AgentVoteListFragment target = this.target;
        // A second call sees the null target and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // Removing each listener drops the view's reference to a listener that holds the fragment.
        this.startTimeView.setOnClickListener(null);
        this.startTimeView = null;
        this.endTimeView.setOnClickListener(null);
        this.endTimeView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.clearEndView.setOnClickListener(null);
        this.clearEndView = null;
        this.clearStartView.setOnClickListener(null);
        this.clearStartView = null;
        super.unbind();
    }
}
