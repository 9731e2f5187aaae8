/*
 * Binds the news fragment's views from an inflated layout, wires their click handling, and undoes
 * all of it on unbind. The constructor looks up each required view by id and stores it in the
 * fragment's field. For the five clickable views it also keeps the view here and attaches a
 * listener object that is given this binding and the fragment. unbind clears the fragment's
 * fields, detaches those five listeners, and then lets the base binding finish.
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

import app.agent.listener.AgentNewsStartTimeClickListener;
import app.agent.listener.AgentNewsEndTimeClickListener;
import app.agent.listener.AgentNewsSearchClickListener;
import app.agent.listener.AgentNewsClearEndClickListener;
import app.agent.listener.AgentNewsClearStartClickListener;

public class AgentNewsListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public AgentNewsListFragment target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners.
   */
  public View viewStartTime;

  public View viewEndTime;

  public View viewSearch;

  public View viewClearEnd;

  public View viewClearStart;

  public AgentNewsListFragment_ViewBinding(final AgentNewsListFragment target, View source) {
    // The base binding runs first and handles the views declared by the base fragment class.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message includes this
    // description string.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    // castView checks the found view against the expected class before the field is assigned.
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new AgentNewsStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new AgentNewsEndTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new AgentNewsSearchClickListener(this, target));
    // Views without click handling are looked up and type-checked in a single call.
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
    viewClearEnd = view;
    view.setOnClickListener(new AgentNewsClearEndClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_clear_start, "field 'img_clear_start' and method 'onViewClicked'");
    target.img_clear_start = Utils.castView(view, R.id.img_clear_start, "field 'img_clear_start'", ImageView.class);
    viewClearStart = view;
    view.setOnClickListener(new AgentNewsClearStartClickListener(this, target));
  }

  @Override
  public void unbind() {
    AgentNewsListFragment target = this.target;
    // A second unbind on the same binding throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listeners stops the views from holding the listener objects, which reference
    // the fragment.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClearEnd.setOnClickListener(null);
    viewClearEnd = null;
    viewClearStart.setOnClickListener(null);
    viewClearStart = null;

    // The base class is unbound last, after this class's fields have been cleared.
    super.unbind();
  }
}
