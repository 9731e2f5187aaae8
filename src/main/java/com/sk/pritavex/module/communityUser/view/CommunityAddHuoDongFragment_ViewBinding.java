/*
 * Looks up the views of the add-activity fragment's layout, casts them to their expected types and
 * stores them in the fragment's fields. Ten of these views also get their own click listener
 * object, each built from this binding and the fragment. The constructor does all the lookups in
 * one pass, with super first, and unbind reverses it. Unbind nulls every fragment field, detaches
 * each listener through the raw views kept here, and then hands off to the base unbind. The
 * fragment reference is the shared state: unbind clears it first, so binding once and unbinding
 * once is the only valid order.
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

import app.community.listener.AddHuoDongAddImageClick;
import app.community.listener.AddHuoDongCutTimeClickListener;
import app.community.listener.CommunityAddHuoDongClickListener;
import app.community.listener.AddHuoDongEndTimeClickListener;
import app.community.listener.AddHuoDongFeiyongClickListener;
import app.community.listener.AddHuoDongImageClick;
import app.community.listener.AddHuoDongPlaceClickListener;
import app.community.listener.AddHuoDongPlayVideoClickListener;
import app.community.listener.AddHuoDongStartTimeClickListener;
import app.community.listener.AddHuoDongMenuClick;

import org.angmarch.views.NiceSpinner;

/**
 * Extends the base fragment binding, so the inherited views are bound by super before these and
 * released by super after these.
 */
public class CommunityAddHuoDongFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so that unbind can reach the fragment, and nulled at the start of unbind so that a second
   * call is detected.
   */
  public CommunityAddHuoDongFragment fragment;

  /**
   * Each of these View fields holds the raw view that got a click listener. They exist only so
   * unbind can detach that listener; the fragment's typed fields for the same views are nulled
   * separately.
   */
  public View txtMenuView;

  public View imgHuodongView;

  public View txtAddImgView;

  public View imgPlayView;

  public View rlCutTimeView;

  public View rlHuodongStartTimeView;

  public View rlHuodongEndTimeView;

  public View rlPlaceView;

  public View rlFeiyongView;

  public View rlHuodongDetailView;

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType. A layout that lacks one
   * of these ids, or holds a view of another class under it, makes construction throw instead of
   * leaving a null field. The quoted strings only feed that error message.
   */
  public CommunityAddHuoDongFragment_ViewBinding(final CommunityAddHuoDongFragment fragment,
      View source) {
    // The base binding must run first so that the views it owns are bound before the
    // fragment-specific ones.
    super(fragment, source);

    this.fragment = fragment;

    // One local is reused for every clickable id, in the same four steps: find the view, cast it
    // into the fragment field, store it in a binding field, then attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    fragment.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    // Each clickable view gets its own listener class, constructed with both this binding and the
    // fragment.
    view.setOnClickListener(new AddHuoDongMenuClick(this, fragment));
    view = Utils.findRequiredView(source, R.id.img_huodong, "field 'imgHuodong' and method 'onViewClicked'");
    fragment.imgHuodong = Utils.castView(view, R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
    imgHuodongView = view;
    view.setOnClickListener(new AddHuoDongImageClick(this, fragment));
    view = Utils.findRequiredView(source, R.id.txt_add_img, "field 'txtAddImg' and method 'onViewClicked'");
    fragment.txtAddImg = Utils.castView(view, R.id.txt_add_img, "field 'txtAddImg'", TextView.class);
    txtAddImgView = view;
    view.setOnClickListener(new AddHuoDongAddImageClick(this, fragment));
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'onViewClicked'");
    fragment.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new AddHuoDongPlayVideoClickListener(this, fragment));
    // Views without click handling are found and cast in one call. No raw reference is kept
    // because unbind has no listener to remove from them.
    fragment.txtHuodongTitle = Utils.findRequiredViewAsType(source, R.id.txt_huodong_title, "field 'txtHuodongTitle'", TextView.class);
    fragment.edHuodong = Utils.findRequiredViewAsType(source, R.id.ed_huodong, "field 'edHuodong'", EditText.class);
    fragment.rlHuodong = Utils.findRequiredViewAsType(source, R.id.rl_huodong, "field 'rlHuodong'", RelativeLayout.class);
    fragment.titleCutTime = Utils.findRequiredViewAsType(source, R.id.title_cut_time, "field 'titleCutTime'", TextView.class);
    fragment.txtCutTime = Utils.findRequiredViewAsType(source, R.id.txt_cut_time, "field 'txtCutTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cut_time, "field 'rlCutTime' and method 'onViewClicked'");
    fragment.rlCutTime = Utils.castView(view, R.id.rl_cut_time, "field 'rlCutTime'", RelativeLayout.class);
    rlCutTimeView = view;
    view.setOnClickListener(new AddHuoDongCutTimeClickListener(this, fragment));
    fragment.titleHuodongTime = Utils.findRequiredViewAsType(source, R.id.title_huodong_time, "field 'titleHuodongTime'", TextView.class);
    fragment.txtHuodongStartTime = Utils.findRequiredViewAsType(source, R.id.txt_huodong_start_time, "field 'txtHuodongStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huodong_start_time, "field 'rlHuodongStartTime' and method 'onViewClicked'");
    fragment.rlHuodongStartTime = Utils.castView(view, R.id.rl_huodong_start_time, "field 'rlHuodongStartTime'", RelativeLayout.class);
    rlHuodongStartTimeView = view;
    view.setOnClickListener(new AddHuoDongStartTimeClickListener(this, fragment));
    fragment.titleHuodongEndTime = Utils.findRequiredViewAsType(source, R.id.title_huodong_end_time, "field 'titleHuodongEndTime'", TextView.class);
    fragment.txtHuodongEndTime = Utils.findRequiredViewAsType(source, R.id.txt_huodong_end_time, "field 'txtHuodongEndTime'", TextView.class);
    fragment.txt_title_detail = Utils.findRequiredViewAsType(source, R.id.txt_title_detail, "field 'txt_title_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huodong_end_time, "field 'rlHuodongEndTime' and method 'onViewClicked'");
    fragment.rlHuodongEndTime = Utils.castView(view, R.id.rl_huodong_end_time, "field 'rlHuodongEndTime'", RelativeLayout.class);
    rlHuodongEndTimeView = view;
    view.setOnClickListener(new AddHuoDongEndTimeClickListener(this, fragment));
    fragment.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    fragment.txt_place = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txt_place'", TextView.class);
    fragment.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_place, "field 'rlPlace' and method 'onViewClicked'");
    fragment.rlPlace = Utils.castView(view, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    rlPlaceView = view;
    view.setOnClickListener(new AddHuoDongPlaceClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.rl_feiyong, "field 'rlFeiyong' and method 'onViewClicked'");
    fragment.rlFeiyong = Utils.castView(view, R.id.rl_feiyong, "field 'rlFeiyong'", RelativeLayout.class);
    rlFeiyongView = view;
    view.setOnClickListener(new AddHuoDongFeiyongClickListener(this, fragment));
    fragment.rl_service = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
    fragment.txt_feiyong = Utils.findRequiredViewAsType(source, R.id.txt_feiyong, "field 'txt_feiyong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huodong_detail, "field 'rlHuodongDetail' and method 'onViewClicked'");
    fragment.rlHuodongDetail = Utils.castView(view, R.id.rl_huodong_detail, "field 'rlHuodongDetail'", RelativeLayout.class);
    rlHuodongDetailView = view;
    view.setOnClickListener(new CommunityAddHuoDongClickListener(this, fragment));
    // The cast checks that the layout really contains a NiceSpinner at this id; a plain Spinner or
    // other view would throw here.
    fragment.sp_huodong_type = Utils.findRequiredViewAsType(source, R.id.sp_huodong_type, "field 'sp_huodong_type'", NiceSpinner.class);
    fragment.txt_detail_info = Utils.findRequiredViewAsType(source, R.id.txt_detail_info, "field 'txt_detail_info'", TextView.class);
    fragment.rl_huodong_type = Utils.findRequiredViewAsType(source, R.id.rl_huodong_type, "field 'rl_huodong_type'", RelativeLayout.class);
    fragment.rl_detail_address = Utils.findRequiredViewAsType(source, R.id.rl_detail_address, "field 'rl_detail_address'", LinearLayout.class);
    fragment.ed_detail_address = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'ed_detail_address'", EditText.class);
    fragment.cb_friend = Utils.findRequiredViewAsType(source, R.id.cb_friend, "field 'cb_friend'", CheckBox.class);
    fragment.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    fragment.rl_xiaxian = Utils.findRequiredViewAsType(source, R.id.rl_xiaxian, "field 'rl_xiaxian'", RelativeLayout.class);
    fragment.edit_xiaxian_num = Utils.findRequiredViewAsType(source, R.id.edit_xiaxian_num, "field 'edit_xiaxian_num'", EditText.class);
    fragment.rl_pintuan = Utils.findRequiredViewAsType(source, R.id.rl_pintuan, "field 'rl_pintuan'", RelativeLayout.class);
    fragment.rl_pintuan_rules = Utils.findRequiredViewAsType(source, R.id.rl_pintuan_rules, "field 'rl_pintuan_rules'", LinearLayout.class);
    fragment.ed_pintuan_rules = Utils.findRequiredViewAsType(source, R.id.ed_pintuan_rules, "field 'ed_pintuan_rules'", EditText.class);
    fragment.cb_pintuan = Utils.findRequiredViewAsType(source, R.id.cb_pintuan, "field 'cb_pintuan'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared. The rest of unbind can still
    // reach the fragment, while a repeated unbind finds null and throws.
    CommunityAddHuoDongFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling the fragment's fields means it no longer holds views after unbinding; fragment code
    // that reads them afterwards gets null.
    target.txtMenu = null;
    target.imgHuodong = null;
    target.txtAddImg = null;
    target.img_play = null;
    target.txtHuodongTitle = null;
    target.edHuodong = null;
    target.rlHuodong = null;
    target.titleCutTime = null;
    target.txtCutTime = null;
    target.rlCutTime = null;
    target.titleHuodongTime = null;
    target.txtHuodongStartTime = null;
    target.rlHuodongStartTime = null;
    target.titleHuodongEndTime = null;
    target.txtHuodongEndTime = null;
    target.txt_title_detail = null;
    target.rlHuodongEndTime = null;
    target.txtNum = null;
    target.txt_place = null;
    target.rlNum = null;
    target.rlPlace = null;
    target.rlFeiyong = null;
    target.rl_service = null;
    target.txt_feiyong = null;
    target.rlHuodongDetail = null;
    target.sp_huodong_type = null;
    target.txt_detail_info = null;
    target.rl_huodong_type = null;
    target.rl_detail_address = null;
    target.ed_detail_address = null;
    target.cb_friend = null;
    target.cb_all = null;
    target.rl_xiaxian = null;
    target.edit_xiaxian_num = null;
    target.rl_pintuan = null;
    target.rl_pintuan_rules = null;
    target.ed_pintuan_rules = null;
    target.cb_pintuan = null;

    // Each stored view has its listener removed before the reference is dropped. That way the
    // views stop holding listener objects that were built with this binding and the fragment.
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
    rlFeiyongView.setOnClickListener(null);
    rlFeiyongView = null;
    rlHuodongDetailView.setOnClickListener(null);
    rlHuodongDetailView = null;

    // The base unbind runs last, after this class has released all of its own views and listeners.
    super.unbind();
  }
}
