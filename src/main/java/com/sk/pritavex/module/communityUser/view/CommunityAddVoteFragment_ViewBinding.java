/*
 * Connects the views of CommunityAddVoteFragment's layout to the fragment's fields and attaches
 * click listeners, then undoes this on unbind. The constructor looks up each required view by id
 * and casts it to the field's widget type. For each clickable view it also keeps the uncast View
 * in a field of this binding and sets a listener built from this binding and the fragment. unbind
 * can succeed only once after construction: it nulls the fragment's view fields, detaches each
 * listener through the kept references, and finally lets the base binding release its own state.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.AddVoteGuizeClick;
import app.community.listener.AddVoteLimitClick;
import app.community.listener.AddVoteFreeClick;
import app.community.listener.AddVoteNoLimitClick;
import app.community.listener.AddVoteNoFreeClick;
import app.community.listener.AddVoteFragmentTuikuanClickListener;
import app.community.listener.AddVoteFragmentMenuClickListener;
import app.community.listener.AddVoteFragmentImageClickListener;
import app.community.listener.AddVoteFragmentAddImageClickListener;
import app.community.listener.AddVoteFragmentPlayVideoClickListener;
import app.community.listener.AddVoteFragmentCutTimeClickListener;
import app.community.listener.CommunityAddVoteFragmentClickAction;
import app.community.listener.CommunityAddVoteFragmentClickCallback;
import app.community.listener.CommunityAddVoteFragmentClickHandler;
import app.community.listener.CommunityAddVoteFragmentClickListener;

public class CommunityAddVoteFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  public CommunityAddVoteFragment fragmentTarget;

  /**
   * This field and the ones after it hold each view that received a click listener, so unbind can
   * detach it later. Views bound without a listener are not stored in this binding.
   */
  public View txtMenuView;

  public View imgHuodongView;

  public View txtAddImgView;

  public View imgPlayView;

  public View rlCutTimeView;

  public View rlHuodongStartTimeView;

  public View rlHuodongEndTimeView;

  public View rlPlaceView;

  public View rlHuodongDetailView;

  public View txtFreeView;

  public View txtNoFreeView;

  public View txtAllView;

  public View txtCountView;

  public View rlGuizeView;

  public View rlTuikuanView;

  /**
   * An id absent from the layout makes findRequiredView throw, and a view of the wrong widget type
   * makes castView throw. Construction therefore either binds every field below or fails. The
   * quoted strings only feed those error messages.
   */
  public CommunityAddVoteFragment_ViewBinding(final CommunityAddVoteFragment fragmentTarget,
      View view) {
    super(fragmentTarget, view);
    this.fragmentTarget = fragmentTarget;

    // Reused for each clickable view. The assignment inside the castView call captures the uncast
    // View, which is then stored in the matching field and given its listener.
    View view1;
    fragmentTarget.txtMenu = Utils.castView(view1 = Utils.findRequiredView(view, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'"), R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view1;
    // Each listener receives this binding and the fragment. Every clickable view below uses the
    // same pairing, with its own listener class.
    view1.setOnClickListener( new AddVoteFragmentMenuClickListener(this,fragmentTarget));

    fragmentTarget.imgHuodong = Utils.castView(view1 = Utils.findRequiredView(view, R.id.img_huodong, "field 'imgHuodong' and method 'onViewClicked'"), R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
    imgHuodongView = view1;
    view1.setOnClickListener( new AddVoteFragmentImageClickListener(this,fragmentTarget));

    fragmentTarget.txtAddImg = Utils.castView(view1 = Utils.findRequiredView(view, R.id.txt_add_img, "field 'txtAddImg' and method 'onViewClicked'"), R.id.txt_add_img, "field 'txtAddImg'", TextView.class);
    txtAddImgView = view1;
    view1.setOnClickListener( new AddVoteFragmentAddImageClickListener(this,fragmentTarget));

    fragmentTarget.img_play = Utils.castView(view1 = Utils.findRequiredView(view, R.id.img_play, "field 'img_play' and method 'onViewClicked'"), R.id.img_play, "field 'img_play'", ImageView.class);
    imgPlayView = view1;
    view1.setOnClickListener( new AddVoteFragmentPlayVideoClickListener(this,fragmentTarget));

    // Display and input views are bound with a single typed lookup, because no listener or
    // separate reference is kept for them.
    fragmentTarget.txtHuodongTitle = Utils.findRequiredViewAsType(view, R.id.txt_huodong_title, "field 'txtHuodongTitle'", TextView.class);
    fragmentTarget.edHuodong = Utils.findRequiredViewAsType(view, R.id.ed_huodong, "field 'edHuodong'", EditText.class);
    fragmentTarget.rlHuodong = Utils.findRequiredViewAsType(view, R.id.rl_huodong, "field 'rlHuodong'", RelativeLayout.class);
    fragmentTarget.titleCutTime = Utils.findRequiredViewAsType(view, R.id.title_cut_time, "field 'titleCutTime'", TextView.class);
    fragmentTarget.txtCutTime = Utils.findRequiredViewAsType(view, R.id.txt_cut_time, "field 'txtCutTime'", TextView.class);

    fragmentTarget.rlCutTime = Utils.castView(view1 = Utils.findRequiredView(view, R.id.rl_cut_time, "field 'rlCutTime' and method 'onViewClicked'"), R.id.rl_cut_time, "field 'rlCutTime'", RelativeLayout.class);
    rlCutTimeView = view1;
    view1.setOnClickListener( new AddVoteFragmentCutTimeClickListener(this,fragmentTarget));

    fragmentTarget.titleHuodongTime = Utils.findRequiredViewAsType(view, R.id.title_huodong_time, "field 'titleHuodongTime'", TextView.class);
    fragmentTarget.txt_title_guize = Utils.findRequiredViewAsType(view, R.id.txt_title_guize, "field 'txt_title_guize'", TextView.class);
    fragmentTarget.txtHuodongStartTime = Utils.findRequiredViewAsType(view, R.id.txt_huodong_start_time, "field 'txtHuodongStartTime'", TextView.class);

    fragmentTarget.rlHuodongStartTime = Utils.castView(view1 = Utils.findRequiredView(view, R.id.rl_huodong_start_time, "field 'rlHuodongStartTime' and method 'onViewClicked'"), R.id.rl_huodong_start_time, "field 'rlHuodongStartTime'", RelativeLayout.class);
    rlHuodongStartTimeView = view1;
    // The start-time, end-time, place and detail rows use the Community-prefixed listener classes
    // instead of the AddVote ones. They are built with the same two arguments.
    view1.setOnClickListener( new CommunityAddVoteFragmentClickListener(this,fragmentTarget));

    fragmentTarget.txtHuodongEndTime = Utils.findRequiredViewAsType(view, R.id.txt_huodong_end_time, "field 'txtHuodongEndTime'", TextView.class);
    fragmentTarget.txt_title_detail = Utils.findRequiredViewAsType(view, R.id.txt_title_detail, "field 'txt_title_detail'", TextView.class);

    fragmentTarget.rlHuodongEndTime = Utils.castView(view1 = Utils.findRequiredView(view, R.id.rl_huodong_end_time, "field 'rlHuodongEndTime' and method 'onViewClicked'"), R.id.rl_huodong_end_time, "field 'rlHuodongEndTime'", RelativeLayout.class);
    rlHuodongEndTimeView = view1;
    view1.setOnClickListener( new CommunityAddVoteFragmentClickHandler(this,fragmentTarget));

    fragmentTarget.txt_place = Utils.findRequiredViewAsType(view, R.id.txt_place, "field 'txt_place'", TextView.class);

    fragmentTarget.rlPlace = Utils.castView(view1 = Utils.findRequiredView(view, R.id.rl_place, "field 'rlPlace' and method 'onViewClicked'"), R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    rlPlaceView = view1;
    view1.setOnClickListener( new CommunityAddVoteFragmentClickAction(this,fragmentTarget));

    fragmentTarget.rlHuodongDetail = Utils.castView(view1 = Utils.findRequiredView(view, R.id.rl_huodong_detail, "field 'rlHuodongDetail' and method 'onViewClicked'"), R.id.rl_huodong_detail, "field 'rlHuodongDetail'", RelativeLayout.class);
    rlHuodongDetailView = view1;
    view1.setOnClickListener( new CommunityAddVoteFragmentClickCallback(this,fragmentTarget));

    fragmentTarget.txt_detail_info = Utils.findRequiredViewAsType(view, R.id.txt_detail_info, "field 'txt_detail_info'", TextView.class);
    fragmentTarget.titleHuodongEndTime = Utils.findRequiredViewAsType(view, R.id.title_huodong_end_time, "field 'titleHuodongEndTime'", TextView.class);

    // The free and non-free options each get their own listener. The price field and its row bound
    // just after are plain lookups with no listener.
    fragmentTarget.txtFree = Utils.castView(view1 = Utils.findRequiredView(view, R.id.txt_free, "field 'txtFree' and method 'onViewClicked'"), R.id.txt_free, "field 'txtFree'", TextView.class);
    txtFreeView = view1;
    view1.setOnClickListener( new AddVoteFreeClick(this,fragmentTarget));

    fragmentTarget.txtNoFree = Utils.castView(view1 = Utils.findRequiredView(view, R.id.txt_no_free, "field 'txtNoFree' and method 'onViewClicked'"), R.id.txt_no_free, "field 'txtNoFree'", TextView.class);
    txtNoFreeView = view1;
    view1.setOnClickListener( new AddVoteNoFreeClick(this,fragmentTarget));

    fragmentTarget.edPrice = Utils.findRequiredViewAsType(view, R.id.ed_price, "field 'edPrice'", EditText.class);
    fragmentTarget.rlPrice = Utils.findRequiredViewAsType(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);

    // The txtAll and txtCount options likewise precede the plain edCount and rlPeople lookups,
    // each option with its own listener.
    fragmentTarget.txtAll = Utils.castView(view1 = Utils.findRequiredView(view, R.id.txt_all, "field 'txtAll' and method 'onViewClicked'"), R.id.txt_all, "field 'txtAll'", TextView.class);
    txtAllView = view1;
    view1.setOnClickListener( new AddVoteNoLimitClick(this,fragmentTarget));

    fragmentTarget.txtCount = Utils.castView(view1 = Utils.findRequiredView(view, R.id.txt_count, "field 'txtCount' and method 'onViewClicked'"), R.id.txt_count, "field 'txtCount'", TextView.class);
    txtCountView = view1;
    view1.setOnClickListener( new AddVoteLimitClick(this,fragmentTarget));

    fragmentTarget.edCount = Utils.findRequiredViewAsType(view, R.id.ed_count, "field 'edCount'", EditText.class);
    fragmentTarget.rlPeople = Utils.findRequiredViewAsType(view, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);

    fragmentTarget.rlGuize = Utils.castView(view1 = Utils.findRequiredView(view, R.id.rl_guize, "field 'rlGuize' and method 'onViewClicked'"), R.id.rl_guize, "field 'rlGuize'", RelativeLayout.class);
    rlGuizeView = view1;
    view1.setOnClickListener( new AddVoteGuizeClick(this,fragmentTarget));

    fragmentTarget.txt_guize = Utils.findRequiredViewAsType(view, R.id.txt_guize, "field 'txt_guize'", TextView.class);

    fragmentTarget.rl_tuikuan = Utils.castView(view1 = Utils.findRequiredView(view, R.id.rl_tuikuan, "field 'rl_tuikuan' and method 'onViewClicked'"), R.id.rl_tuikuan, "field 'rl_tuikuan'", RelativeLayout.class);
    rlTuikuanView = view1;
    view1.setOnClickListener( new AddVoteFragmentTuikuanClickListener(this,fragmentTarget));

    fragmentTarget.txt_tuikuan = Utils.findRequiredViewAsType(view, R.id.txt_tuikuan, "field 'txt_tuikuan'", TextView.class);
    // rl_detail_address is bound as a LinearLayout, unlike the RelativeLayout rows above. The
    // layout must declare it with that type, or the typed lookup fails.
    fragmentTarget.rl_detail_address = Utils.findRequiredViewAsType(view, R.id.rl_detail_address, "field 'rl_detail_address'", LinearLayout.class);
    fragmentTarget.ed_detail_address = Utils.findRequiredViewAsType(view, R.id.ed_detail_address, "field 'ed_detail_address'", EditText.class);
    // The two check boxes are bound last, and this binding sets no click listener on them.
    fragmentTarget.cb_friend = Utils.findRequiredViewAsType(view, R.id.cb_friend, "field 'cb_friend'", CheckBox.class);
    fragmentTarget.cb_all = Utils.findRequiredViewAsType(view, R.id.cb_all, "field 'cb_all'", CheckBox.class);
  }

  /**
   * Throws IllegalStateException on any call after the first, because the first call clears
   * fragmentTarget before releasing anything else.
   */
  @Override
  public void unbind() {
    CommunityAddVoteFragment fragmentTarget = this.fragmentTarget;
    if (fragmentTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the releases below, so a repeated call fails at the check above even if a
    // later step throws partway.
    this.fragmentTarget = null;

    // Nulling the fragment's view fields drops its references to the layout. Fragment code that
    // reads these fields after unbind sees null.
    fragmentTarget.txtMenu = null;
    fragmentTarget.imgHuodong = null;
    fragmentTarget.txtAddImg = null;
    fragmentTarget.img_play = null;
    fragmentTarget.txtHuodongTitle = null;
    fragmentTarget.edHuodong = null;
    fragmentTarget.rlHuodong = null;
    fragmentTarget.titleCutTime = null;
    fragmentTarget.txtCutTime = null;
    fragmentTarget.rlCutTime = null;
    fragmentTarget.titleHuodongTime = null;
    fragmentTarget.txt_title_guize = null;
    fragmentTarget.txtHuodongStartTime = null;
    fragmentTarget.rlHuodongStartTime = null;
    fragmentTarget.txtHuodongEndTime = null;
    fragmentTarget.txt_title_detail = null;
    fragmentTarget.rlHuodongEndTime = null;
    fragmentTarget.txt_place = null;
    fragmentTarget.rlPlace = null;
    fragmentTarget.rlHuodongDetail = null;
    fragmentTarget.txt_detail_info = null;
    fragmentTarget.titleHuodongEndTime = null;
    fragmentTarget.txtFree = null;
    fragmentTarget.txtNoFree = null;
    fragmentTarget.edPrice = null;
    fragmentTarget.rlPrice = null;
    fragmentTarget.txtAll = null;
    fragmentTarget.txtCount = null;
    fragmentTarget.edCount = null;
    fragmentTarget.rlPeople = null;
    fragmentTarget.rlGuize = null;
    fragmentTarget.txt_guize = null;
    fragmentTarget.rl_tuikuan = null;
    fragmentTarget.txt_tuikuan = null;
    fragmentTarget.rl_detail_address = null;
    fragmentTarget.ed_detail_address = null;
    fragmentTarget.cb_friend = null;
    fragmentTarget.cb_all = null;

    // Removing the listeners through the stored views detaches the listener objects, which hold
    // this binding and the fragment. Each view reference is then dropped. The fragment's fields
    // are already null, so only these stored fields still reach the clickable views.
    txtMenuView.setOnClickListener(null);
    txtMenuView = null;
    imgHuodongView.setOnClickListener(null);
    imgHuodongView = null;
    txtAddImgView.setOnClickListener(null);
    txtAddImgView = null;
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    rlCutTimeView.setOnClickListener(null);
    rlCutTimeView = null;
    rlHuodongStartTimeView.setOnClickListener(null);
    rlHuodongStartTimeView = null;
    rlHuodongEndTimeView.setOnClickListener(null);
    rlHuodongEndTimeView = null;
    rlPlaceView.setOnClickListener(null);
    rlPlaceView = null;
    rlHuodongDetailView.setOnClickListener(null);
    rlHuodongDetailView = null;
    txtFreeView.setOnClickListener(null);
    txtFreeView = null;
    txtNoFreeView.setOnClickListener(null);
    txtNoFreeView = null;
    txtAllView.setOnClickListener(null);
    txtAllView = null;
    txtCountView.setOnClickListener(null);
    txtCountView = null;
    rlGuizeView.setOnClickListener(null);
    rlGuizeView = null;
    rlTuikuanView.setOnClickListener(null);
    rlTuikuanView = null;

    // The base binding is released last, after every reference held by this class is gone.
    super.unbind();
  }
}
