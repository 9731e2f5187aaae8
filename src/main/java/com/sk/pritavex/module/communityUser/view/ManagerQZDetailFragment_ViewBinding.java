/*
 * Connects ManagerQZDetailFragment's annotated fields and its click handling to the views of an
 * inflated layout, and later undoes that. The constructor looks up every required view in source
 * and assigns it to the target. The three clickable rows and the delete button are also kept in
 * fields here and given listener objects that receive both this binding and the target. unbind
 * clears the target's fields, removes those four listeners, and then lets the base binding clear
 * its own part.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.suke.widget.SwitchButton;

import app.community.listener.ManagerQZDetailDeleteClickListener;
import app.community.listener.ManagerQZDetailGroupNameClickListener;
import app.community.listener.ManagerQZDetailGroupPersonCountClickListener;
import app.community.listener.ManagerQZDetailGroupIconClickListener;

public class ManagerQZDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value marks this binding as already
   * cleared.
   */
  public ManagerQZDetailFragment target;

  /**
   * The four views below are kept only so that unbind can detach the click listeners set on them.
   */
  public View viewGroupIcon;

  public View viewPersonCount;

  public View viewGroupName;

  public View viewDelete;

  public ManagerQZDetailFragment_ViewBinding(final ManagerQZDetailFragment target, View source) {
    // Lets the base binding run on the same target and source before this class's fields are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // and castView fails when the view has another type. A layout change therefore shows up here
    // rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.rl_group_person_count, "field 'rlPersonCount' and method 'onViewClicked'");
    target.rlPersonCount = Utils.castView(view, R.id.rl_group_person_count, "field 'rlPersonCount'", RelativeLayout.class);
    viewPersonCount = view;
    // The listener receives both the binding and the target. Every clickable view follows the same
    // order: find, cast, keep, set the listener.
    view.setOnClickListener(new ManagerQZDetailGroupPersonCountClickListener(this, target));
    // Non-clickable views are found and type-checked in a single call and are not kept here.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_icon, "field 'rlGroupIcon' and method 'onViewClicked'");
    target.rlGroupIcon = Utils.castView(view, R.id.rl_group_icon, "field 'rlGroupIcon'", RelativeLayout.class);
    viewGroupIcon = view;
    view.setOnClickListener(new ManagerQZDetailGroupIconClickListener(this, target));
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_name, "field 'txtGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    viewGroupName = view;
    view.setOnClickListener(new ManagerQZDetailGroupNameClickListener(this, target));
    target.txtGroupType = Utils.findRequiredViewAsType(source, R.id.txt_group_type, "field 'txtGroupType'", TextView.class);
    target.rlGroupType = Utils.findRequiredViewAsType(source, R.id.rl_group_type, "field 'rlGroupType'", RelativeLayout.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    target.rlQrCode = Utils.findRequiredViewAsType(source, R.id.rl_qr_code, "field 'rlQrCode'", RelativeLayout.class);
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txt_notice, "field 'txtNotice'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.sbMsg = Utils.findRequiredViewAsType(source, R.id.sb_msg, "field 'sbMsg'", SwitchButton.class);
    target.sbTop = Utils.findRequiredViewAsType(source, R.id.sb_top, "field 'sbTop'", SwitchButton.class);
    target.txtGroupMaxCount = Utils.findRequiredViewAsType(source, R.id.txt_group_max_count, "field 'txtGroupMaxCount'", TextView.class);
    target.rlGroupMaxCount = Utils.findRequiredViewAsType(source, R.id.rl_group_max_count, "field 'rlGroupMaxCount'", RelativeLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.edDesc, "field 'edDesc'", EditText.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new ManagerQZDetailDeleteClickListener(this, target));
    target.sbShowNick = Utils.findRequiredViewAsType(source, R.id.sb_show_nick, "field 'sbShowNick'", SwitchButton.class);
    target.llGroupNickMenu = Utils.findRequiredViewAsType(source, R.id.ll_group_nick_menu, "field 'llGroupNickMenu'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ManagerQZDetailFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds views of the old layout, and any use of
    // these fields gets null.
    target.rlPersonCount = null;
    target.ivHead = null;
    target.rlGroupIcon = null;
    target.txtGroupName = null;
    target.rlGroupName = null;
    target.txtGroupType = null;
    target.rlGroupType = null;
    target.imgQrCode = null;
    target.rlQrCode = null;
    target.txtNotice = null;
    target.rlNotice = null;
    target.llGroup = null;
    target.sbMsg = null;
    target.sbTop = null;
    target.txtGroupMaxCount = null;
    target.rlGroupMaxCount = null;
    target.llMenu = null;
    target.txtTime = null;
    target.tvLimit = null;
    target.edDesc = null;
    target.rlTime = null;
    target.btnDelete = null;
    target.sbShowNick = null;
    target.llGroupNickMenu = null;
    target.llContent = null;
    target.scrollView = null;

    // The listeners hold the target, so they are removed from each kept view before the references
    // are dropped.
    viewPersonCount.setOnClickListener(null);
    viewPersonCount = null;
    viewGroupIcon.setOnClickListener(null);
    viewGroupIcon = null;
    viewGroupName.setOnClickListener(null);
    viewGroupName = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;

    // The base part is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
