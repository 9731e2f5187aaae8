/*
 * Connects the views in AgentEventListFragment's layout to its public fields by id. Each lookup
 * fails if the view is missing or has the wrong type. The five clickable views also get listener
 * objects built from this binding and the fragment, and the binding keeps a reference to each so
 * unbind can detach its listener. unbind reverses the setup: it nulls the fragment's fields and
 * listeners, and it can run only once.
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

import app.agent.listener.AgentEventListStartTimeClickListener;
import app.agent.listener.AgentEventListEndTimeClickListener;
import app.agent.listener.AgentEventListSearchClickListener;
import app.agent.listener.AgentEventListClearEndClickListener;
import app.agent.listener.AgentEventListClearStartClickListener;

public class AgentEventListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; the null check there stops a second unbind.
   */
  public AgentEventListFragment boundFragment;

  public View tvStartTimeView;

  public View tvEndTimeView;

  public View tvSearchView;

  public View imgClearEndView;

  public View imgClearStartView;

  public AgentEventListFragment_ViewBinding(AgentEventListFragment target, View source) {
    super(target, source);

    this.boundFragment = target;

    // Reused for each clickable view: found, cast into the fragment field, kept in its own field,
    // then given a listener.
    View view;
    // The description text names the field and handler. It only appears in the error raised when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new AgentEventListStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new AgentEventListEndTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new AgentEventListSearchClickListener(this, target));
    // These views only need the field set, with no listener, so they use a single typed lookup.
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
    imgClearEndView = view;
    view.setOnClickListener(new AgentEventListClearEndClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_clear_start, "field 'img_clear_start' and method 'onViewClicked'");
    target.img_clear_start = Utils.castView(view, R.id.img_clear_start, "field 'img_clear_start'", ImageView.class);
    imgClearStartView = view;
    view.setOnClickListener(new AgentEventListClearStartClickListener(this, target));
  }

  @Override
  public void unbind() {
    AgentEventListFragment target = this.boundFragment;
    // A second call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundFragment = null;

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

    // Removing the listeners means the views stop referring to the binding and fragment through
    // them.
    this.tvStartTimeView.setOnClickListener(null);
    this.tvStartTimeView = null;
    this.tvEndTimeView.setOnClickListener(null);
    this.tvEndTimeView = null;
    this.tvSearchView.setOnClickListener(null);
    this.tvSearchView = null;
    this.imgClearEndView.setOnClickListener(null);
    this.imgClearEndView = null;
    this.imgClearStartView.setOnClickListener(null);
    this.imgClearStartView = null;

    // The base class unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
