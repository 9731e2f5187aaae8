/*
 * Connects CommunityAddZhuanPanFragment's public view fields to its layout. The constructor looks
 * up each required view in source, casts it and assigns it to the target's field. The seven
 * clickable views are also kept in fields of their own, each with a listener object built from
 * this binding and the target. unbind releases the target, nulls every view field, detaches those
 * listeners and then lets the base binding clean up. A second unbind throws IllegalStateException,
 * because the target is already null.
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

import app.community.listener.AddZhuanPanEndTimeClickListener;
import app.community.listener.AddZhuanPanJiangPinClickListener;
import app.community.listener.AddZhuanPanDetailClickListener;
import app.community.listener.CommunityAddZhuanPanMenuClickListener;
import app.community.listener.CommunityAddZhuanPanImageClickListener;
import app.community.listener.CommunityAddZhuanPanAddImageClickListener;
import app.community.listener.CommunityAddZhuanPanStartTimeClickListener;

public class CommunityAddZhuanPanFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind. The null check at the start of unbind depends on
   * it.
   */
  public CommunityAddZhuanPanFragment target;

  /**
   * The clickable views are stored separately from the target's fields so that unbind can still
   * detach their listeners after those fields are nulled.
   */
  public View viewTxtMenu;

  public View viewImgHuodong;

  public View viewTxtAddImg;

  public View viewRlHuodongStartTime;

  public View viewRlHuodongEndTime;

  public View viewRlJiangpin;

  public View viewRlHuodongDetail;

  public CommunityAddZhuanPanFragment_ViewBinding(CommunityAddZhuanPanFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the error raised when
    // the id is missing from the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    viewTxtMenu = view;
    // Each clickable view gets its own listener class, constructed with this binding and the
    // target fragment.
    view.setOnClickListener(new CommunityAddZhuanPanMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_huodong, "field 'imgHuodong' and method 'onViewClicked'");
    target.imgHuodong = Utils.castView(view, R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
    viewImgHuodong = view;
    view.setOnClickListener(new CommunityAddZhuanPanImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_add_img, "field 'txtAddImg' and method 'onViewClicked'");
    target.txtAddImg = Utils.castView(view, R.id.txt_add_img, "field 'txtAddImg'", TextView.class);
    viewTxtAddImg = view;
    view.setOnClickListener(new CommunityAddZhuanPanAddImageClickListener(this, target));
    // Views with no click handling are looked up and cast in one step and are not kept in a field
    // here.
    target.txtHuodongTitle = Utils.findRequiredViewAsType(source, R.id.txt_huodong_title, "field 'txtHuodongTitle'", TextView.class);
    target.edHuodong = Utils.findRequiredViewAsType(source, R.id.ed_huodong, "field 'edHuodong'", EditText.class);
    target.rlHuodong = Utils.findRequiredViewAsType(source, R.id.rl_huodong, "field 'rlHuodong'", RelativeLayout.class);
    target.titleHuodongTime = Utils.findRequiredViewAsType(source, R.id.title_huodong_time, "field 'titleHuodongTime'", TextView.class);
    target.txtHuodongStartTime = Utils.findRequiredViewAsType(source, R.id.txt_huodong_start_time, "field 'txtHuodongStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huodong_start_time, "field 'rlHuodongStartTime' and method 'onViewClicked'");
    target.rlHuodongStartTime = Utils.castView(view, R.id.rl_huodong_start_time, "field 'rlHuodongStartTime'", RelativeLayout.class);
    viewRlHuodongStartTime = view;
    view.setOnClickListener(new CommunityAddZhuanPanStartTimeClickListener(this, target));
    target.titleHuodongEndTime = Utils.findRequiredViewAsType(source, R.id.title_huodong_end_time, "field 'titleHuodongEndTime'", TextView.class);
    target.txtHuodongEndTime = Utils.findRequiredViewAsType(source, R.id.txt_huodong_end_time, "field 'txtHuodongEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huodong_end_time, "field 'rlHuodongEndTime' and method 'onViewClicked'");
    target.rlHuodongEndTime = Utils.castView(view, R.id.rl_huodong_end_time, "field 'rlHuodongEndTime'", RelativeLayout.class);
    viewRlHuodongEndTime = view;
    view.setOnClickListener(new AddZhuanPanEndTimeClickListener(this, target));
    target.txtTitleJiangpin = Utils.findRequiredViewAsType(source, R.id.txt_title_jiangpin, "field 'txtTitleJiangpin'", TextView.class);
    target.txtJiangpin = Utils.findRequiredViewAsType(source, R.id.txt_jiangpin, "field 'txtJiangpin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_jiangpin, "field 'rlJiangpin' and method 'onViewClicked'");
    target.rlJiangpin = Utils.castView(view, R.id.rl_jiangpin, "field 'rlJiangpin'", RelativeLayout.class);
    viewRlJiangpin = view;
    view.setOnClickListener(new AddZhuanPanJiangPinClickListener(this, target));
    target.txtTitleDetail = Utils.findRequiredViewAsType(source, R.id.txt_title_detail, "field 'txtTitleDetail'", TextView.class);
    target.txtDetailInfo = Utils.findRequiredViewAsType(source, R.id.txt_detail_info, "field 'txtDetailInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_huodong_detail, "field 'rlHuodongDetail' and method 'onViewClicked'");
    target.rlHuodongDetail = Utils.castView(view, R.id.rl_huodong_detail, "field 'rlHuodongDetail'", RelativeLayout.class);
    viewRlHuodongDetail = view;
    view.setOnClickListener(new AddZhuanPanDetailClickListener(this, target));
    // The checkboxes are bound without listeners. The fragment sets their change listeners itself
    // in initEventAndData.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.cbFriend = Utils.findRequiredViewAsType(source, R.id.cb_friend, "field 'cbFriend'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // A local copy, because the field is nulled before the target's view fields are cleared.
    CommunityAddZhuanPanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.imgHuodong = null;
    target.txtAddImg = null;
    target.txtHuodongTitle = null;
    target.edHuodong = null;
    target.rlHuodong = null;
    target.titleHuodongTime = null;
    target.txtHuodongStartTime = null;
    target.rlHuodongStartTime = null;
    target.titleHuodongEndTime = null;
    target.txtHuodongEndTime = null;
    target.rlHuodongEndTime = null;
    target.txtTitleJiangpin = null;
    target.txtJiangpin = null;
    target.rlJiangpin = null;
    target.txtTitleDetail = null;
    target.txtDetailInfo = null;
    target.rlHuodongDetail = null;
    target.cbAll = null;
    target.cbFriend = null;

    // Listeners are detached through the saved views, since the target's fields are already null
    // at this point.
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
    viewRlJiangpin.setOnClickListener(null);
    viewRlJiangpin = null;
    viewRlHuodongDetail.setOnClickListener(null);
    viewRlHuodongDetail = null;

    // The base binding cleans up last, after this subclass has released its own views.
    super.unbind();
  }
}
