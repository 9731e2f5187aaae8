/*
 * Binds the goods detail fragment's views to its fields and attaches click handlers to the delete,
 * edit and disable actions, undoing all of it in unbind. The constructor assigns each typed view
 * on the target and keeps the three clickable views so their listeners can be detached later. Each
 * listener receives both this binding and the fragment. unbind clears the fragment reference
 * first, so any second call throws. It then nulls every field it set, removes the listeners and
 * lets the base class finish.
 */
package com.sk.pritavex.module.agentUser.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.agent.listener.AgentGoodsDetailDeleteClickListener;
import app.agent.listener.AgentGoodsDetailEditClickListener;
import app.agent.listener.AgentGoodsDetailDisableClickListener;

public class AgentGoodsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which reads it to tell whether the bindings are
   * already cleared.
   */
  public AgentGoodsDetailFragment fragment;

  public View tvDeleteView;

  public View tvEditView;

  public View tvDisableView;

  public AgentGoodsDetailFragment_ViewBinding(final AgentGoodsDetailFragment target,
      View source) {
    super(target, source);

    this.fragment = target;

    View view;
    // Each lookup fails when the id is missing from source or the view is of another type, so a
    // layout without these ids cannot bind.
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.txtMissionInfo = Utils.findRequiredViewAsType(source, R.id.txt_mission_info, "field 'txtMissionInfo'", TextView.class);
    target.llMissionInfo = Utils.findRequiredViewAsType(source, R.id.ll_mission_info, "field 'llMissionInfo'", LinearLayout.class);
    // The view is found once, cast for the field, saved for unbind and given its listener; edit
    // and disable follow the same steps.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new AgentGoodsDetailDeleteClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new AgentGoodsDetailEditClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvDisable, "field 'tvDisable' and method 'onViewClicked'");
    target.tvDisable = Utils.castView(view, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    tvDisableView = view;
    view.setOnClickListener(new AgentGoodsDetailDisableClickListener(this,target));
  }

  @Override
  public void unbind() {
    AgentGoodsDetailFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.txtMenu = null;
    target.recycler = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.tab = null;
    target.viewpager = null;
    target.txtMissionInfo = null;
    target.llMissionInfo = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvDisable = null;

    // Listeners are removed before the views are dropped, so the views stop referring to this
    // binding and the fragment.
    this.tvDeleteView.setOnClickListener(null);
    this.tvDeleteView = null;
    this.tvEditView.setOnClickListener(null);
    this.tvEditView = null;
    this.tvDisableView.setOnClickListener(null);
    this.tvDisableView = null;

    super.unbind();
  }
}
