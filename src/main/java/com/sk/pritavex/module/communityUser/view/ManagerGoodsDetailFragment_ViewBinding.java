/*
 * Binds views from the goods-detail layout into ManagerGoodsDetailFragment's public fields when
 * the binding is constructed, and clears them again in unbind. Each lookup uses Butterknife's
 * required-view helpers, which fail with the given field description if an id is missing or has
 * the wrong type. The delete, edit and disable views also get click listeners built from this
 * binding and the fragment. The binding keeps those three views so unbind can still remove their
 * listeners after it has nulled the fragment's fields.
 */
package com.sk.pritavex.module.communityUser.view;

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

import app.community.listener.ManagerGoodsDetailDeleteClickListener;
import app.community.listener.ManagerGoodsDetailEditClickListener;
import app.community.listener.ManagerGoodsDetailDisableClick;

public class ManagerGoodsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment; unbind sets it to null, which marks the binding as cleared.
   */
  public ManagerGoodsDetailFragment target;

  /**
   * Held apart from target.tvDelete because unbind nulls the fragment field before removing this
   * view's listener.
   */
  public View deleteView;

  public View editView;

  public View disableView;

  public ManagerGoodsDetailFragment_ViewBinding(ManagerGoodsDetailFragment target, View source) {
    // Bindings from the base class are made first, with the same target and root view.
    super(target, source);

    this.target = target;

    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.txtMissionInfo = Utils.findRequiredViewAsType(source, R.id.txt_mission_info, "field 'txtMissionInfo'", TextView.class);
    target.llMissionInfo = Utils.findRequiredViewAsType(source, R.id.ll_mission_info, "field 'llMissionInfo'", LinearLayout.class);
    View view;
    // One view instance serves as both the field and the click source; castView checks that it is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new ManagerGoodsDetailDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new ManagerGoodsDetailEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDisable, "field 'tvDisable' and method 'onViewClicked'");
    target.tvDisable = Utils.castView(view, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    disableView = view;
    view.setOnClickListener(new ManagerGoodsDetailDisableClick(this, target));
  }

  @Override
  public void unbind() {
    ManagerGoodsDetailFragment target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each listener was built with this binding and the fragment, so removing it stops the view
    // from holding them.
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    disableView.setOnClickListener(null);
    disableView = null;

    // Base bindings are released last, the reverse of the constructor order.
    super.unbind();
  }
}
