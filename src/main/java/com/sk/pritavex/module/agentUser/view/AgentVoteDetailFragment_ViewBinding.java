/*
 * Fills 21 view fields of AgentVoteDetailFragment from the fragment's view and clears them on
 * unbind. After the base binding runs, the constructor keeps the target in boundTarget and looks
 * up each id in turn. unbind checks that target, clears it, nulls the same 21 fields and ends in
 * the base unbind. Many ids here, such as R.id.tvSponsor, R.id.tv_price, R.id.webview and
 * R.id.video, are also read by AgentEventDetailFragment_ViewBinding.
 */
package com.sk.pritavex.module.agentUser.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

/**
 * Binds AgentVoteDetailFragment's views by id. Every lookup is required, so a layout without
 * one of these ids, or with another view type, throws here.
 */
public class AgentVoteDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Doubles as the bound flag: non-null means unbind has not yet run.
   */
  public AgentVoteDetailFragment boundTarget;

  public AgentVoteDetailFragment_ViewBinding(AgentVoteDetailFragment target, View source) {
    super(target, source);

    boundTarget = target;

    // Each lookup fails at once, so the first missing or mistyped id stops the constructor and
    // leaves every later field unset.
    target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tvSponsor, "field 'tvSponsor'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tvDisable, "field 'tvDisable'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    // txt_check_sum, txt_vote_sum, txt_guize and txt_people are bound under the same names as
    // their ids.
    target.txt_check_sum = Utils.findRequiredViewAsType(source, R.id.txt_check_sum, "field 'txt_check_sum'", TextView.class);
    target.txt_vote_sum = Utils.findRequiredViewAsType(source, R.id.txt_vote_sum, "field 'txt_vote_sum'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.txt_guize = Utils.findRequiredViewAsType(source, R.id.txt_guize, "field 'txt_guize'", TextView.class);
    target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
    // Requires a StandardGSYVideoPlayer, or a subclass of it, at R.id.video; any other view type
    // there throws.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.txt_people = Utils.findRequiredViewAsType(source, R.id.txt_people, "field 'txt_people'", TextView.class);
    target.txt_tuikuan_type = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan_type, "field 'txt_tuikuan_type'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentVoteDetailFragment target = boundTarget;
    // Throws rather than returning, so a double unbind surfaces at once instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    // Nulled in the same set as bound above; a field added to the constructor must be added here
    // too, or the fragment keeps that view after unbind.
    target.tvSponsor = null;
    target.tvPrice = null;
    target.tvMemberCount = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvDisable = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.txt_check_sum = null;
    target.txt_vote_sum = null;
    target.webView = null;
    target.txt_guize = null;
    target.tvAddFollow = null;
    target.video = null;
    target.tvState = null;
    target.txt_people = null;
    target.txt_tuikuan_type = null;

    super.unbind();
  }
}
