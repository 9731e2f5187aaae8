/*
 * Wires the goods-detail layout into a GoodsDetailFragment: a header menu text, a collapsing app
 * bar with tabs and a pager, a recycler, action buttons and a mission-info row. Five of these
 * views get click listeners, and each one is also kept in a field of this binding. unbind nulls
 * the fragment's fields, then removes the listeners through the kept references, then unbinds the
 * base class. A missing view or one of the wrong type makes ButterKnife's Utils throw while the
 * fragment's views are being bound. A second unbind throws.
 */
package com.sk.pritavex.module.home.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.home.listener.GoodsDetailShareClickListener;
import app.home.listener.GoodsDetailCommentClickListener;
import app.home.listener.GoodsDetailSaveClickListener;
import app.home.listener.GoodsDetailBuyClickListener;
import app.home.listener.GoodsDetailBuyPintuanClickListener;

public class GoodsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public GoodsDetailFragment target;

  /**
   * menuView holds txt_menu, which is given the share listener. The other four hold the comment,
   * save, buy and group-buy buttons.
   */
  public View menuView;
  public View commentView;
  public View saveView;
  public View buyView;
  public View buyPintuanView;

  public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // A single local holds each clickable view while it is cast, stored and given a listener. Each
    // listener receives this binding and the fragment.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new GoodsDetailShareClickListener(this, target));
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new GoodsDetailCommentClickListener(this, target));
    // ivSave is bound without a listener. Taps on the save action go through tvSave.
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.ivSave, "field 'ivSave'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new GoodsDetailSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new GoodsDetailBuyClickListener(this, target));
    // The id is tvBuy_pintuan while the field is tvBuyPintuan. The quoted text names the field,
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tvBuy_pintuan, "field 'tvBuyPintuan' and method 'onViewClicked'");
    target.tvBuyPintuan = Utils.castView(view, R.id.tvBuy_pintuan, "field 'tvBuyPintuan'", TextView.class);
    buyPintuanView = view;
    view.setOnClickListener(new GoodsDetailBuyPintuanClickListener(this, target));
    target.txtMissionInfo = Utils.findRequiredViewAsType(source, R.id.txt_mission_info, "field 'txtMissionInfo'", TextView.class);
    // This view is bound as a RelativeLayout even though its field uses the ll prefix. The type
    // check expects exactly that class at this id.
    target.llMissionInfo = Utils.findRequiredViewAsType(source, R.id.ll_mission_info, "field 'llMissionInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetailFragment target = this.target;
    // Because target is cleared just after this check, a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled so the fragment no longer points into a view tree that has
    // been destroyed.
    target.txtMenu = null;
    target.recycler = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.tab = null;
    target.viewpager = null;
    target.tvComment = null;
    target.ivSave = null;
    target.tvSave = null;
    target.tvBuy = null;
    target.tvBuyPintuan = null;
    target.txtMissionInfo = null;
    target.llMissionInfo = null;

    // Listeners are detached through this binding's own references, because the fragment's fields
    // are already null. Each reference is dropped right after its listener is removed.
    menuView.setOnClickListener(null);
    menuView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    buyPintuanView.setOnClickListener(null);
    buyPintuanView = null;

    super.unbind();
  }
}
