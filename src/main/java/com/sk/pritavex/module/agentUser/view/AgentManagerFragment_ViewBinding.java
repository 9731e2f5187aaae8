/*
 * Wires the agent manager fragment's layout into its fields and connects click handlers, then
 * undoes that wiring in unbind. The constructor looks up each view by id in the source view, casts
 * it and stores it on the fragment. Nine of these views also get a click listener, and each
 * listener is built from this binding plus the fragment. Those nine views are also kept in this
 * class's own fields, so unbind can detach their listeners after the fragment's fields are
 * cleared. unbind may run only once, because a second call throws.
 */
package com.sk.pritavex.module.agentUser.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.agent.listener.AgentManagerAdsClickListener;
import app.agent.listener.AgentManagerSettingsClickListener;
import app.agent.listener.AgentManagerUserMonthClickListener;
import app.agent.listener.AgentManagerCommunityMonthClickListener;
import app.agent.listener.AgentManagerScrollClickListener;
import app.agent.listener.AgentManagerUserTimeClickListener;
import app.agent.listener.AgentManagerCommunityTimeClickListener;
import app.agent.listener.AgentManagerUserYearClickListener;
import app.agent.listener.AgentManagerCommunityYearClickListener;

public class AgentManagerFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being filled. It is set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  public AgentManagerFragment target;

  /**
   * Holds the clickable view apart from the fragment's field, so unbind can still remove its
   * listener after that field is nulled. The other view fields below serve the same purpose.
   */
  public View viewTxtMenu;

  public View viewRlGuanggao;

  public View viewScroll;

  public View viewEdTime;

  public View viewTxtMonth;

  public View viewTxtYear;

  public View viewEdTime2;

  public View viewTxtMonth2;

  public View viewTxtYear2;

  /**
   * Each lookup uses Butterknife's required variant, so if any id is missing from the layout,
   * construction fails instead of leaving a null field on the fragment.
   */
  public AgentManagerFragment_ViewBinding(final AgentManagerFragment target, View source) {
    super(target, source);

    this.target = target;

    // A single local is reused for each clickable view. It is looked up, cast into the fragment
    // field, saved here and given its listener before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    viewTxtMenu = view;
    view.setOnClickListener(new AgentManagerSettingsClickListener(this, target));
    // The recycler view and the two charts get no listener, so they use the typed lookup and are
    // not kept in this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_guanggao, "field 'rlGuanggao' and method 'onViewClicked'");
    target.rlGuanggao = Utils.castView(view, R.id.rl_guanggao, "field 'rlGuanggao'", RelativeLayout.class);
    viewRlGuanggao = view;
    view.setOnClickListener(new AgentManagerAdsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scroll, "field 'scroll' and method 'onViewClicked'");
    target.scroll = Utils.castView(view, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    viewScroll = view;
    view.setOnClickListener(new AgentManagerScrollClickListener(this, target));
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", BarChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", BarChart.class);
    // The first time, month and year group gets the community listener classes. The second group,
    // suffixed 2, gets the user listener classes.
    view = Utils.findRequiredView(source, R.id.ed_time, "field 'edTime' and method 'onViewClicked'");
    target.edTime = Utils.castView(view, R.id.ed_time, "field 'edTime'", TextView.class);
    viewEdTime = view;
    view.setOnClickListener(new AgentManagerCommunityTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_month, "field 'txtMonth' and method 'onViewClicked'");
    target.txtMonth = Utils.castView(view, R.id.txt_month, "field 'txtMonth'", TextView.class);
    viewTxtMonth = view;
    view.setOnClickListener(new AgentManagerCommunityMonthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_year, "field 'txtYear' and method 'onViewClicked'");
    target.txtYear = Utils.castView(view, R.id.txt_year, "field 'txtYear'", TextView.class);
    viewTxtYear = view;
    view.setOnClickListener(new AgentManagerCommunityYearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ed_time2, "field 'edTime2' and method 'onViewClicked'");
    target.edTime2 = Utils.castView(view, R.id.ed_time2, "field 'edTime2'", TextView.class);
    viewEdTime2 = view;
    view.setOnClickListener(new AgentManagerUserTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_month2, "field 'txtMonth2' and method 'onViewClicked'");
    target.txtMonth2 = Utils.castView(view, R.id.txt_month2, "field 'txtMonth2'", TextView.class);
    viewTxtMonth2 = view;
    view.setOnClickListener(new AgentManagerUserMonthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_year2, "field 'txtYear2' and method 'onViewClicked'");
    target.txtYear2 = Utils.castView(view, R.id.txt_year2, "field 'txtYear2'", TextView.class);
    viewTxtYear2 = view;
    view.setOnClickListener(new AgentManagerUserYearClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The fragment is copied into a local before the field is cleared, so the rest of the method
    // can still reach it. A repeated call then finds null and throws.
    AgentManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.recyclerView = null;
    target.rlGuanggao = null;
    target.scroll = null;
    target.chart1 = null;
    target.chart2 = null;
    target.edTime = null;
    target.txtMonth = null;
    target.txtYear = null;
    target.edTime2 = null;
    target.txtMonth2 = null;
    target.txtYear2 = null;

    // Removing each listener means these views no longer hold objects that reference this binding
    // and the fragment. The saved view references are dropped afterwards.
    viewTxtMenu.setOnClickListener(null);
    viewTxtMenu = null;
    viewRlGuanggao.setOnClickListener(null);
    viewRlGuanggao = null;
    viewScroll.setOnClickListener(null);
    viewScroll = null;
    viewEdTime.setOnClickListener(null);
    viewEdTime = null;
    viewTxtMonth.setOnClickListener(null);
    viewTxtMonth = null;
    viewTxtYear.setOnClickListener(null);
    viewTxtYear = null;
    viewEdTime2.setOnClickListener(null);
    viewEdTime2 = null;
    viewTxtMonth2.setOnClickListener(null);
    viewTxtMonth2 = null;
    viewTxtYear2.setOnClickListener(null);
    viewTxtYear2 = null;

    super.unbind();
  }
}
