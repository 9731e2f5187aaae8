/*
 * Connects a CommunityAddZiXunFragment to the views of its inflated layout, and later releases
 * them. The constructor first hands target and source to the base binding. It then looks up each
 * view id in source, stores seventeen views into the fragment's fields and installs seven click
 * listeners, each built from this binding and the fragment. The binding keeps its own references
 * to the seven clickable views, so unbind can detach their listeners after the fragment's fields
 * are cleared. unbind may run only once per binding, and it calls the base unbind last.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.AddZiXunMenuClick;
import app.community.listener.AddZiXunImageClick;
import app.community.listener.AddZiXunAddImageClick;
import app.community.listener.AddZiXunStartTimeClick;
import app.community.listener.AddZiXunEndTimeClick;
import app.community.listener.AddZiXunPlayVideoClick;
import app.community.listener.CommunityAddZiXunClickListener;

import org.angmarch.views.NiceSpinner;

public class CommunityAddZiXunFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a second unbind is refused.
   */
  public CommunityAddZiXunFragment target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can reach it again; they
   * are filled in the constructor and nulled in unbind.
   */
  public View viewImgPlay;

  public View viewTxtAddImg;

  public View viewTxtMenu;

  public View viewRlHuodongStartTime;

  public View viewRlHuodongEndTime;

  public View viewImgHuodong;

  public View viewRlHuodongDetail;

  public CommunityAddZiXunFragment_ViewBinding(final CommunityAddZiXunFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into the fragment field, remembered here and
    // given its listener. The description string goes into the IllegalStateException that Butter
    // Knife's Utils throws when the id is absent or the cast fails, which stops construction.
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    viewTxtMenu = view;
    view.setOnClickListener(new AddZiXunMenuClick(this,target));
    view = Utils.findRequiredView(source, R.id.img_huodong, "field 'imgHuodong' and method 'onViewClicked'");
    target.imgHuodong = Utils.castView(view, R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
    viewImgHuodong = view;
    view.setOnClickListener(new AddZiXunImageClick(this,target));
    view = Utils.findRequiredView(source, R.id.txt_add_img, "field 'txtAddImg' and method 'onViewClicked'");
    target.txtAddImg = Utils.castView(view, R.id.txt_add_img, "field 'txtAddImg'", TextView.class);
    viewTxtAddImg = view;
    view.setOnClickListener(new AddZiXunAddImageClick(this,target));
    // Views with no click handler are fetched and cast in one call and are not kept by the
    // binding, so unbind only nulls the fragment field.
    target.edHuodong = Utils.findRequiredViewAsType(source, R.id.ed_huodong, "field 'edHuodong'", EditText.class);
    target.rl_huodong_type = Utils.findRequiredViewAsType(source, R.id.rl_huodong_type, "field 'rl_huodong_type'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_huodong_start_time, "field 'rl_huodong_start_time' and method 'onViewClicked'");
    target.rl_huodong_start_time = Utils.castView(view, R.id.rl_huodong_start_time, "field 'rl_huodong_start_time'", RelativeLayout.class);
    viewRlHuodongStartTime = view;
    view.setOnClickListener(new AddZiXunStartTimeClick(this,target));
    view = Utils.findRequiredView(source, R.id.rl_huodong_end_time, "field 'rl_huodong_end_time' and method 'onViewClicked'");
    target.rl_huodong_end_time = Utils.castView(view, R.id.rl_huodong_end_time, "field 'rl_huodong_end_time'", RelativeLayout.class);
    viewRlHuodongEndTime = view;
    view.setOnClickListener(new AddZiXunEndTimeClick(this,target));
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    target.sp_huodong_type = Utils.findRequiredViewAsType(source, R.id.sp_huodong_type, "field 'sp_huodong_type'", NiceSpinner.class);
    target.txtHuodongStartTime = Utils.findRequiredViewAsType(source, R.id.txt_huodong_start_time, "field 'txtHuodongStartTime'", TextView.class);
    target.txtHuodongEndTime = Utils.findRequiredViewAsType(source, R.id.txt_huodong_end_time, "field 'txtHuodongEndTime'", TextView.class);
    target.txt_detail_info = Utils.findRequiredViewAsType(source, R.id.txt_detail_info, "field 'txt_detail_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'onViewClicked'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    viewImgPlay = view;
    view.setOnClickListener(new AddZiXunPlayVideoClick(this,target));
    target.rl_see_all = Utils.findRequiredViewAsType(source, R.id.rl_see_all, "field 'rl_see_all'", RelativeLayout.class);
    target.rl_see_friend = Utils.findRequiredViewAsType(source, R.id.rl_see_friend, "field 'rl_see_friend'", RelativeLayout.class);
    target.cb_friend = Utils.findRequiredViewAsType(source, R.id.cb_friend, "field 'cb_friend'", CheckBox.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    // This row is clickable but has no fragment field, so the binding's own reference is the only
    // way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rl_huodong_detail, "method 'onViewClicked'");
    viewRlHuodongDetail = view;
    view.setOnClickListener(new CommunityAddZiXunClickListener(this,target));
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the rest of unbind still clear the
    // fragment, while a second call sees null and throws.
    CommunityAddZiXunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here so the fragment holds no view after
    // unbind. A field added to the constructor needs a matching line here.
    target.txtMenu = null;
    target.imgHuodong = null;
    target.txtAddImg = null;
    target.edHuodong = null;
    target.rl_huodong_type = null;
    target.rl_huodong_start_time = null;
    target.rl_huodong_end_time = null;
    target.rl_img = null;
    target.sp_huodong_type = null;
    target.txtHuodongStartTime = null;
    target.txtHuodongEndTime = null;
    target.txt_detail_info = null;
    target.img_play = null;
    target.rl_see_all = null;
    target.rl_see_friend = null;
    target.cb_friend = null;
    target.cb_all = null;

    // Listeners are removed before the references are dropped because the views may outlive the
    // binding, and the listeners hold this binding and the fragment.
    viewTxtMenu.setOnClickListener(null);
    viewTxtMenu = null;
    viewImgHuodong.setOnClickListener(null);
    viewImgHuodong = null;
    viewTxtAddImg.setOnClickListener(null);
    viewTxtAddImg = null;
    viewRlHuodongStartTime.setOnClickListener(null);
    viewRlHuodongStartTime = null;
    viewRlHuodongEndTime.setOnClickListener(null);
    viewRlHuodongEndTime = null;
    viewImgPlay.setOnClickListener(null);
    viewImgPlay = null;
    viewRlHuodongDetail.setOnClickListener(null);
    viewRlHuodongDetail = null;

    // The base unbind runs last, mirroring the constructor, where the base ran first.
    super.unbind();
  }
}
