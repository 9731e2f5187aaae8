/*
 * Binds the views of CommunityAddJiangPinInfoActivity's layout and attaches click handlers, and
 * unbind clears both again. The constructor looks up each required view in source and casts it to
 * the type of the activity field it fills. For a clickable view, it also keeps the View in a field
 * of its own and sets a listener built from this binding and the target. unbind may run once after
 * the constructor: it nulls the activity's view fields, removes every listener set here and then
 * lets the base binding release its own.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

import app.community.listener.AddJiangPinInfoKuaidiClickListener;
import app.community.listener.AddJiangPinInfoZitiClickListener;
import app.community.listener.AddJiangPinInfoDanciClickListener;
import app.community.listener.AddJiangPinInfoDuociClickListener;
import app.community.listener.AddJiangPinInfoDeletePrizeClickListener;
import app.community.listener.CommunityAddJiangPinInfoToolbarRightClickListener;
import app.community.listener.CommunityAddJiangPinInfoMenuClickListener;
import app.community.listener.CommunityAddJiangPinInfoImageClickListener;
import app.community.listener.CommunityAddJiangPinInfoTimeClickListener;
import app.community.listener.CommunityAddJiangPinInfoZiquClickListener;

public class CommunityAddJiangPinInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  public CommunityAddJiangPinInfoActivity activity;

  /**
   * This and the View fields below are kept only so unbind can remove the click listeners set on
   * them. Each is assigned in the constructor together with its listener.
   */
  public View txtMenuView;

  public View imgJiangpinView;

  public View txtTimeView;

  public View txtZiquView;

  public View txtKuaidiView;

  public View rlZitiView;

  public View txtDanciView;

  public View txtDuociView;

  public View btnBottomView;

  /**
   * ll_right has no matching field on the activity; it is kept here only for its click listener.
   */
  public View llRightView;

  /**
   * Runs on the UI thread because it reads views and sets listeners on them.
   */
  @UiThread
  public CommunityAddJiangPinInfoActivity_ViewBinding(final CommunityAddJiangPinInfoActivity target, View source) {
    super(target, source);

    this.activity = target;
    // Reused for each clickable view. findRequiredView throws with the quoted description if the
    // id is missing from source, and castView throws if the view is not of the requested class. A
    // layout lacking any of these views therefore fails here, not later with a null field.
    View view; 
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    this.txtMenuView = view;
    // Each listener receives both this binding and the activity. The same find, cast, store and
    // listen pattern repeats for the other clickable views below.
    view.setOnClickListener(new app.community.listener.CommunityAddJiangPinInfoMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_jiangpin, "field 'imgJiangpin' and method 'onViewClicked'");
    target.imgJiangpin = Utils.castView(view, R.id.img_jiangpin, "field 'imgJiangpin'", ImageView.class);
    this.imgJiangpinView = view;
    view.setOnClickListener(new app.community.listener.CommunityAddJiangPinInfoImageClickListener(this, target));
    // Views without a click handler are found and cast in one step with findRequiredViewAsType and
    // are not stored on the binding.
    target.edJiangpinName = Utils.findRequiredViewAsType(source, R.id.ed_jiangpin_name, "field 'edJiangpinName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = Utils.castView(view, R.id.txt_time, "field 'txtTime'", TextView.class);
    this.txtTimeView = view;
    view.setOnClickListener(new app.community.listener.CommunityAddJiangPinInfoTimeClickListener(this, target));
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_ziqu, "field 'txtZiqu' and method 'onViewClicked'");
    target.txtZiqu = Utils.castView(view, R.id.txt_ziqu, "field 'txtZiqu'", TextView.class);
    this.txtZiquView = view;
    view.setOnClickListener(new app.community.listener.CommunityAddJiangPinInfoZiquClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_kuaidi, "field 'txtKuaidi' and method 'onViewClicked'");
    target.txtKuaidi = Utils.castView(view, R.id.txt_kuaidi, "field 'txtKuaidi'", TextView.class);
    this.txtKuaidiView = view;
    view.setOnClickListener(new app.community.listener.AddJiangPinInfoKuaidiClickListener(this, target));
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ziti, "field 'rlZiti' and method 'onViewClicked'");
    target.rlZiti = Utils.castView(view, R.id.rl_ziti, "field 'rlZiti'", RelativeLayout.class);
    this.rlZitiView = view;
    view.setOnClickListener(new app.community.listener.AddJiangPinInfoZitiClickListener(this, target));
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", ClearEditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.llZiti = Utils.findRequiredViewAsType(source, R.id.ll_ziti, "field 'llZiti'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_danci, "field 'txtDanci' and method 'onViewClicked'");
    target.txtDanci = Utils.castView(view, R.id.txt_danci, "field 'txtDanci'", TextView.class);
    this.txtDanciView = view;
    view.setOnClickListener(new app.community.listener.AddJiangPinInfoDanciClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_duoci, "field 'txtDuoci' and method 'onViewClicked'");
    target.txtDuoci = Utils.castView(view, R.id.txt_duoci, "field 'txtDuoci'", TextView.class);
    this.txtDuociView = view;
    view.setOnClickListener(new app.community.listener.AddJiangPinInfoDuociClickListener(this, target));
    target.edDuoci = Utils.findRequiredViewAsType(source, R.id.ed_duoci, "field 'edDuoci'", ClearEditText.class);
    target.edGailv = Utils.findRequiredViewAsType(source, R.id.ed_gailv, "field 'edGailv'", EditText.class);
    target.editRules = Utils.findRequiredViewAsType(source, R.id.edit_rules, "field 'editRules'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    this.btnBottomView = view;
    // The bottom button gets the delete-prize listener rather than one shared with the other
    // views.
    view.setOnClickListener(new app.community.listener.AddJiangPinInfoDeletePrizeClickListener(this, target));
    target.txt_gailv = Utils.findRequiredViewAsType(source, R.id.txt_gailv, "field 'txt_gailv'", TextView.class);
    // ll_right is required only for its click, so its description names the method alone and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    this.llRightView = view;
    view.setOnClickListener(new app.community.listener.CommunityAddJiangPinInfoToolbarRightClickListener(this, target));
  }

  /**
   * Works in a fixed order: reject a repeat call, drop the activity's view fields, detach the
   * listeners, then release the base binding.
   */
  @Override
  public void unbind() {
    CommunityAddJiangPinInfoActivity target = this.activity;
    // A second call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above trips on any later call.
    this.activity = null;
    // Nulling these keeps the activity from holding on to views of a layout being discarded.
    target.txtMenu = null;
    target.imgJiangpin = null;
    target.edJiangpinName = null;
    target.txtTime = null;
    target.edNum = null;
    target.txtZiqu = null;
    target.txtKuaidi = null;
    target.txtAddress = null;
    target.rlZiti = null;
    target.editAddress = null;
    target.edPhone = null;
    target.llZiti = null;
    target.txtDanci = null;
    target.txtDuoci = null;
    target.edDuoci = null;
    target.edGailv = null;
    target.editRules = null;
    target.btnBottom = null;
    target.txt_gailv = null;

    // Listeners are removed before the references are dropped, since each was built with this
    // binding and the activity.
    this.txtMenuView.setOnClickListener(null);
    this.txtMenuView = null;
    this.imgJiangpinView.setOnClickListener(null);
    this.imgJiangpinView = null;
    this.txtTimeView.setOnClickListener(null);
    this.txtTimeView = null;
    this.txtZiquView.setOnClickListener(null);
    this.txtZiquView = null;
    this.txtKuaidiView.setOnClickListener(null);
    this.txtKuaidiView = null;
    this.rlZitiView.setOnClickListener(null);
    this.rlZitiView = null;
    this.txtDanciView.setOnClickListener(null);
    this.txtDanciView = null;
    this.txtDuociView.setOnClickListener(null);
    this.txtDuociView = null;
    this.btnBottomView.setOnClickListener(null);
    this.btnBottomView = null;
    this.llRightView.setOnClickListener(null);
    this.llRightView = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
