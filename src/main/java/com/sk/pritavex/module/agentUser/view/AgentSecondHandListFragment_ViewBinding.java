/*
 * Connects AgentSecondHandListFragment's public view fields to the views in an inflated layout and
 * wires four clickable views to listener objects. The constructor looks up each id in source,
 * casts the view to the field's type and assigns it on the target. For tvStartTime, tvEndTime,
 * tvSearch and img_clear_end it also keeps the view and sets a click listener built from this
 * binding and the target. unbind undoes this and may run only once: it nulls the fields, removes
 * the four click listeners and then lets the base class finish.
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

import app.agent.listener.AgentSecondHandStartTimeClickListener;
import app.agent.listener.AgentSecondHandEndTimeClickListener;
import app.agent.listener.AgentSecondHandSearchClickListener;
import app.agent.listener.AgentSecondHandClearEndClickListener;

public class AgentSecondHandListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses it both as the target and as the
   * guard against a second call.
   */
  public AgentSecondHandListFragment bindingTarget;

  /**
   * Kept only so unbind can remove the click listener set on it; the same holds for the three view
   * fields below.
   */
  public View tvStartTimeView;

  public View tvEndTimeView;

  public View tvSearchView;

  public View imgClearEndView;

  public AgentSecondHandListFragment_ViewBinding(AgentSecondHandListFragment target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.bindingTarget = target;

    View view;
    // findRequiredView throws an exception carrying this description if the id is absent from
    // source, so a layout lacking any of these views stops binding at once.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    // castView checks the view's type and names the field in the error when the view is not a
    // TextView.
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new AgentSecondHandStartTimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new AgentSecondHandEndTimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new AgentSecondHandSearchClickListener(this,target));
    // Views without click handling are looked up and cast in one step.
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
    view.setOnClickListener(new AgentSecondHandClearEndClickListener(this,target));
  }

  @Override
  public void unbind() {
   AgentSecondHandListFragment target = this.bindingTarget;
      // A second unbind throws; bindingTarget is nulled before anything else, so the guard holds
      // even if a later step fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.bindingTarget = null;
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

    // Listeners are removed from the kept views before the references are dropped, so those views
    // no longer hold listeners that refer to this binding and the target.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgClearEndView.setOnClickListener(null);
    imgClearEndView = null;
    // The base class is unbound last, after this level has been cleared.
    super.unbind();
  }
}
