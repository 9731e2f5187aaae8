/*
 * Fills the twenty-four view fields of MissionDetailFragment from the fragment's view tree. These
 * include text rows for title, times, member count, price and state, image and list containers, a
 * WebView, a video player and the surrounding NestedScrollView. No click listeners are set here,
 * so unbind only has to null the same twenty-four fields, in the same order, before handing off to
 * the base binding.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.common.cache.ImageLoader;
import app.common.util.DeviceUtils;
import app.community.listener.MissionDetailPlayListener;
import app.community.listener.MissionDetailWebChromeClient;
import app.community.listener.MissionWebViewClient;
import app.community.presenter.MissionPresenter;
import app.mvp.MissionView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.communityUser.model.MissionDetail;
import java.util.Objects;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Binds the views of MissionDetailFragment and routes its clicks (written from its @BindView/@OnClick
 * annotations, as the annotation processor would).
 */
public class MissionDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MissionDetailFragment target;


  /**
   * source is the view tree searched, and every id below must be somewhere inside it with the
   * declared type.
   */
  public MissionDetailFragment_ViewBinding(final MissionDetailFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tvMemberCount, "field 'tvMemberCount'", TextView.class);
    // Several ids differ from their field names: tv_sign feeds tvSign, webview feeds webView and
    // tv_price feeds tvPrice. Renaming a layout id means changing the R.id here, not the quoted
    // field text.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.llImage, "field 'llImage'", LinearLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The WebView and the video player are looked up like any other view. A layout that puts
    // another class at R.id.webview or R.id.video fails the cast here rather than later in the
    // fragment.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tvSponsor, "field 'tvSponsor'", TextView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerViewImage, "field 'recyclerViewImage'", RecyclerView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    // txt_mission, txt_tuikuan_type, ll_mission_info and txt_mission_info keep underscore names.
    // The quoted text matches each field exactly, so an exception points at the right member.
    target.txt_mission = Utils.findRequiredViewAsType(source, R.id.txt_mission, "field 'txt_mission'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.txt_tuikuan_type = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan_type, "field 'txt_tuikuan_type'", TextView.class);
    target.ll_mission_info = Utils.findRequiredViewAsType(source, R.id.ll_mission_info, "field 'll_mission_info'", LinearLayout.class);
    target.txt_mission_info = Utils.findRequiredViewAsType(source, R.id.txt_mission_info, "field 'txt_mission_info'", TextView.class);
    // scroll is the last lookup. If an earlier id is missing, the constructor throws before
    // reaching it, and the fields assigned before that point keep their views.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MissionDetailFragment target = this.target;
    // A second call throws because this.target was nulled by the first; the local copy still lets
    // this call clear the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvMemberCount = null;
    target.tvSign = null;
    target.llImage = null;
    target.tvRecommend = null;
    target.tvAddress = null;
    target.webView = null;
    target.tvAddFollow = null;
    target.tvPrice = null;
    target.tvSponsor = null;
    target.recyclerViewImage = null;
    target.video = null;
    target.ivImage = null;
    target.tvMore = null;
    target.ivMore = null;
    target.txt_mission = null;
    target.tvState = null;
    target.txt_tuikuan_type = null;
    target.ll_mission_info = null;
    target.txt_mission_info = null;
    target.scroll = null;
    // super.unbind runs after every fragment field is cleared, mirroring the constructor where
    // super ran first.
    super.unbind();
  }
}
