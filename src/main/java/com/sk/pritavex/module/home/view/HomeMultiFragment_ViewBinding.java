/*
 * Binds HomeMultiFragment's views. The constructor finds each required view in source, casts it
 * into the fragment's field, and sends clicks on four of them through DebouncingOnClickListener to
 * onViewClicked. unbind undoes all of this once.
 */
package com.sk.pritavex.module.home.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class HomeMultiFragment_ViewBinding extends BaseFragment_ViewBinding {
  public HomeMultiFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  public View viewTypeTv;

  public View viewCityTv;

  public View viewSearchIv;

  public View viewRlDiscoverTitle;

  public HomeMultiFragment_ViewBinding(HomeMultiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", ImageView.class);
    viewTypeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    viewCityTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    viewSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discover_title, "field 'rlDiscoverTitle' and method 'onViewClicked'");
    target.rlDiscoverTitle = Utils.castView(view, R.id.rl_discover_title, "field 'rlDiscoverTitle'", LinearLayout.class);
    viewRlDiscoverTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_container gets no click listener, so it has no view field to clean up.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeMultiFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.cityTv = null;
    target.searchIv = null;
    target.rlDiscoverTitle = null;
    target.flContainer = null;

    viewTypeTv.setOnClickListener(null);
    viewTypeTv = null;
    viewCityTv.setOnClickListener(null);
    viewCityTv = null;
    viewSearchIv.setOnClickListener(null);
    viewSearchIv = null;
    viewRlDiscoverTitle.setOnClickListener(null);
    viewRlDiscoverTitle = null;

    // The base class's bindings are released last.
    super.unbind();
  }
}
