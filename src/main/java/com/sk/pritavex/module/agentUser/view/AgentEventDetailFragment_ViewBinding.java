/*
 * Copies 23 views from the fragment's inflated layout into the fragment's fields, and later clears
 * them. The constructor runs the base binding first, so inherited views are in place before these
 * lookups. It then records the target in boundTarget and fills each field from its R.id. unbind
 * must follow, and only once: it empties boundTarget, nulls every field set here, and only then
 * hands over to the base class's unbind, reversing the order of construction.
 */
package com.sk.pritavex.module.agentUser.view;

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

/**
 * Binds AgentEventDetailFragment's views by id. Every lookup is required, so a layout without
 * one of these ids, or with another view type, throws here.
 */
public class AgentEventDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only between construction and the first unbind. unbind uses it both to reach the
   * fragment and to tell a second call from the first.
   */
  public AgentEventDetailFragment boundTarget;

  public AgentEventDetailFragment_ViewBinding(AgentEventDetailFragment target, View source) {
    super(target, source);

    boundTarget = target;

    // The third argument is only text for the exception thrown when the id is missing or the view
    // has another type. It names the field, so the error shows which binding failed.
    target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerViewImage, "field 'recyclerViewImage'", RecyclerView.class);
    // Field and id names need not match: tvPrice is read from R.id.tv_price, as are webView from
    // R.id.webview and tvSign from R.id.tv_sign.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tvSponsor, "field 'tvSponsor'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // The view is cast to StandardGSYVideoPlayer, so the layout must hold that class or a subclass
    // at R.id.video.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.llImage, "field 'llImage'", LinearLayout.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.txt_tuikuan_type = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan_type, "field 'txt_tuikuan_type'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentEventDetailFragment target = boundTarget;
    // A second unbind reaches this throw, because the first one set boundTarget to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    // Nulling each field stops the fragment from holding the old view tree after its views are
    // torn down; code that reads these fields after unbind sees null.
    target.tvAddFollow = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAddress = null;
    target.tvMemberCount = null;
    target.recyclerViewImage = null;
    target.tvPrice = null;
    target.tvSponsor = null;
    target.webView = null;
    target.ivImage = null;
    target.video = null;
    target.llImage = null;
    target.tvSign = null;
    target.tvMore = null;
    target.ivMore = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.tvRecommend = null;
    target.tvDisable = null;
    target.tvState = null;
    target.txt_tuikuan_type = null;

    super.unbind();
  }
}
