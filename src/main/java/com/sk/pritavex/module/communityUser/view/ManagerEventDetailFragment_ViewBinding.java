/*
 * Binds ManagerEventDetailFragment's fields to views looked up by resource id. For the delete,
 * edit and disable views it also keeps the view and attaches a click listener built from this
 * binding and the target. unbind nulls every field, detaches those three listeners and drops the
 * kept views, then calls the base unbind. Because target is cleared first, a second unbind throws.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.ManagerEventDetailDeleteClickListener;
import app.community.listener.ManagerEventDetailEditClickListener;
import app.community.listener.ManagerEventDetailDisableClickListener;

public class ManagerEventDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ManagerEventDetailFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners, which hold the
   * target.
   */
  public View deleteView;
  public View editView;
  public View disableView;

  public ManagerEventDetailFragment_ViewBinding(final ManagerEventDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tvSponsor, "field 'tvSponsor'", TextView.class);
    target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerViewImage, "field 'recyclerViewImage'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.llImage, "field 'llImage'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    View view;
    // Each clickable view is looked up once and then used both as the typed field and as the
    // listener host, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    // Each listener gets both the binding and the fragment.
    view.setOnClickListener(new ManagerEventDetailDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new ManagerEventDetailEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDisable, "field 'tvDisable' and method 'onViewClicked'");
    target.tvDisable = Utils.castView(view, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    disableView = view;
    view.setOnClickListener(new ManagerEventDetailDisableClickListener(this, target));
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    target.txt_tuikuan_type = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan_type, "field 'txt_tuikuan_type'", TextView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    ManagerEventDetailFragment target = this.target;
    // A null target means unbind already ran. The check stops the listeners and fields from being
    // torn down twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAddress = null;
    target.tvMemberCount = null;
    target.tvPrice = null;
    target.tvSponsor = null;
    target.tvAddFollow = null;
    target.tvSign = null;
    target.tvMore = null;
    target.recyclerViewImage = null;
    target.ivMore = null;
    target.llImage = null;
    target.webView = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvDisable = null;
    target.tvState = null;
    target.tvRecommend = null;
    target.txt_tuikuan_type = null;
    target.video = null;

    // Detaching the listeners keeps the views from calling into a fragment whose fields are now
    // null. These views are set in the constructor, so they are non-null here on the first unbind.
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    disableView.setOnClickListener(null);
    disableView = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
