/*
 * Connects LocationFragment's fields to its layout. The constructor looks up each view by id,
 * writes it into the fragment's public fields and, for the clickable ones, keeps the view and
 * attaches a listener built from this binding and the fragment. unbind undoes this in order:
 * fragment fields first, then listeners, then the superclass's bindings.
 */
package com.sk.pritavex.module.login.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;

import app.login.listener.LocationJumpClickListener;
import app.login.listener.LocationAddressClickListener;
import app.login.listener.LocationReLocateClickListener;
import app.login.listener.LocationCommitClickListener;
import app.login.listener.LocationSearchClickListener;

/**
 * Binds LocationFragment's views and routes five clicks to onViewClicked through
 * LocationJumpClickListener to LocationSearchClickListener. Each clickable view is kept in a field so
 * unbind can detach its listener.
 */
public class LocationFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared and throws.
   */
  public LocationFragment target;

  /**
   * Held apart from the fragment's fields because unbind nulls those fields before it detaches the
   * listeners, and it still needs these references.
   */
  public View jumpView;
  public View locationAddressView;
  public View tvReLocationView;
  public View btnCommitView;
  public View rlSearchView;

  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string becomes
    // part of that error message.
    view = Utils.findRequiredView(source, R.id.jump_tv, "field 'jumpTv' and method 'onViewClicked'");
    target.jumpTv = Utils.castView(view, R.id.jump_tv, "field 'jumpTv'", TextView.class);
    jumpView = view;
    view.setOnClickListener(new LocationJumpClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.location_address, "field 'locationAddress' and method 'onViewClicked'");
    target.locationAddress = Utils.castView(view, R.id.location_address, "field 'locationAddress'", TextView.class);
    locationAddressView = view;
    view.setOnClickListener(new LocationAddressClickListener(this,target));
    // Views without clicks are looked up and cast in one call and need no extra field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvReLocation, "field 'tvReLocation' and method 'onViewClicked'");
    target.tvReLocation = Utils.castView(view, R.id.tvReLocation, "field 'tvReLocation'", TextView.class);
    tvReLocationView = view;
    view.setOnClickListener(new LocationReLocateClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", SuperButton.class);
    btnCommitView = view;
    view.setOnClickListener(new LocationCommitClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new LocationSearchClickListener(this,target));
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationFragment target = this.target;
    // A second unbind throws here instead of failing on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jumpTv = null;
    target.locationAddress = null;
    target.recyclerView = null;
    target.searchIv = null;
    target.tvReLocation = null;
    target.btnCommit = null;
    target.rlSearch = null;
    target.rlTitleBar = null;
    target.tvCommunityName = null;

    // Detaching each listener stops the views from holding listeners that refer back to this
    // binding and the fragment.
    jumpView.setOnClickListener(null);
    jumpView = null;
    locationAddressView.setOnClickListener(null);
    locationAddressView = null;
    tvReLocationView.setOnClickListener(null);
    tvReLocationView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;

    // The superclass is unbound last, after this class's own views and listeners.
    super.unbind();
  }
}
