/*
 * Connects ManagerZhuanPanDetailFragment to its inflated layout. The constructor looks up each
 * view by id in source, casts it and stores it in the fragment's matching public field. It also
 * attaches click listeners to the delete, edit and disable views. unbind reverses all of this and
 * may run only once per binding. Every lookup is required, so a layout missing any of these ids
 * fails during construction with the quoted field description.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.ManagerZhuanPanDetailDeleteClickListener;
import app.community.listener.ManagerZhuanPanDetailEditClickListener;
import app.community.listener.ManagerZhuanPanDetailDisableClickListener;

public class ManagerZhuanPanDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public ManagerZhuanPanDetailFragment target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * fragment's own fields have been cleared.
   */
  public View viewTvDelete;

  public View viewTvEdit;

  public View viewTvDisable;

  public ManagerZhuanPanDetailFragment_ViewBinding(final ManagerZhuanPanDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tvSponsor, "field 'tvSponsor'", TextView.class);
    target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // Delete, edit and disable are first found as plain Views and then cast. The same View also
    // receives a listener built from both this binding and the fragment.
    View view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new ManagerZhuanPanDetailDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new ManagerZhuanPanDetailEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDisable, "field 'tvDisable' and method 'onViewClicked'");
    target.tvDisable = Utils.castView(view, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    viewTvDisable = view;
    view.setOnClickListener(new ManagerZhuanPanDetailDisableClickListener(this, target));
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagerZhuanPanDetailFragment target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAddress = null;
    target.tvSponsor = null;
    target.tvAddFollow = null;
    target.webView = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvDisable = null;
    target.tvState = null;
    target.tvRecommend = null;

    // Listeners are removed from the retained views so that those views stop referring to this
    // binding and the fragment.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvDisable.setOnClickListener(null);
    viewTvDisable = null;

    super.unbind();
  }
}
