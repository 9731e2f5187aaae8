/*
 * Binds the fragment's layout views to its public fields and attaches a click listener to each of
 * eight clickable views. The constructor does all lookups against the given root view. unbind
 * reverses the process: it clears the fields, detaches the listeners and then calls the base
 * unbind.
 */
package com.sk.pritavex.module.interaction.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.suke.widget.SwitchButton;

import pritavex.interaction.listener.QyChatInfoGroupNameClick;
import pritavex.interaction.listener.QyChatInfoNoticeSettingsClick;
import pritavex.interaction.listener.QyChatInfoNoticeClick;
import pritavex.interaction.listener.QyChatInfoQuitClick;
import pritavex.interaction.listener.QyChatInfoNickNameClick;
import pritavex.interaction.listener.QyChatInfoQuietClick;
import pritavex.interaction.listener.QyChatInfoNoticeInfoClick;
import pritavex.interaction.listener.QyChatInfoYanZhengClick;

public class QyChatInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a second unbind then throws IllegalStateException.
   */
  public QyChatInfoFragment target;

  public View viewGroupName;

  public View viewQrCode;

  public View viewNotice;

  public View viewBottom;

  public View viewNickName;

  public View viewQuiet;

  public View viewNoticeInfo;

  public View viewYanzhen;

  /**
   * Each required lookup throws if the id is absent from the layout, and each cast checks the
   * view's type, so a layout without any of these views fails at bind time.
   */
  public QyChatInfoFragment_ViewBinding(final QyChatInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_name, "field 'txtGroupName'", TextView.class);
    // One local view is reused for each clickable view: look it up, cast it into the fragment
    // field, keep it in its own field for unbind, and attach a listener built from this binding
    // and the target.
    View view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
    target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
    viewGroupName = view;
    view.setOnClickListener(new QyChatInfoGroupNameClick(this, target));
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qr_code, "field 'rlQrCode' and method 'onViewClicked'");
    target.rlQrCode = Utils.castView(view, R.id.rl_qr_code, "field 'rlQrCode'", RelativeLayout.class);
    viewQrCode = view;
    // rl_qr_code gets its own listener class; in the fragment it shares the notice branch of
    // onViewClicked.
    view.setOnClickListener(new QyChatInfoNoticeSettingsClick(this, target));
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txt_notice, "field 'txtNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    viewNotice = view;
    view.setOnClickListener(new QyChatInfoNoticeClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    viewBottom = view;
    // The bottom button's listener is attached here even though the fragment keeps it disabled
    // until data loads.
    view.setOnClickListener(new QyChatInfoQuitClick(this, target));
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.sb_top = Utils.findRequiredViewAsType(source, R.id.sb_top, "field 'sb_top'", SwitchButton.class);
    target.sb_msg = Utils.findRequiredViewAsType(source, R.id.sb_msg, "field 'sb_msg'", SwitchButton.class);
    target.txt_inside_nick = Utils.findRequiredViewAsType(source, R.id.txt_inside_nick, "field 'txt_inside_nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "field 'rl_nick_name' and method 'onViewClicked'");
    target.rl_nick_name = Utils.castView(view, R.id.rl_nick_name, "field 'rl_nick_name'", RelativeLayout.class);
    viewNickName = view;
    view.setOnClickListener(new QyChatInfoNickNameClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_quiet, "field 'rl_quiet' and method 'onViewClicked'");
    target.rl_quiet = Utils.castView(view, R.id.rl_quiet, "field 'rl_quiet'", RelativeLayout.class);
    viewQuiet = view;
    view.setOnClickListener(new QyChatInfoQuietClick(this, target));
    view = Utils.findRequiredView(source, R.id.txt_notice_info, "field 'txt_notice_info' and method 'onViewClicked'");
    target.txt_notice_info = Utils.castView(view, R.id.txt_notice_info, "field 'txt_notice_info'", TextView.class);
    viewNoticeInfo = view;
    view.setOnClickListener(new QyChatInfoNoticeInfoClick(this, target));
    target.recycler_view_manager = Utils.findRequiredViewAsType(source, R.id.recycler_view_manager, "field 'recycler_view_manager'", RecyclerView.class);
    target.txt_manager_num = Utils.findRequiredViewAsType(source, R.id.txt_manager_num, "field 'txt_manager_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yanzhen, "field 'rl_yanzhen' and method 'onViewClicked'");
    target.rl_yanzhen = Utils.castView(view, R.id.rl_yanzhen, "field 'rl_yanzhen'", RelativeLayout.class);
    viewYanzhen = view;
    view.setOnClickListener(new QyChatInfoYanZhengClick(this, target));
    target.txt_yanzhen = Utils.findRequiredViewAsType(source, R.id.txt_yanzhen, "field 'txt_yanzhen'", TextView.class);
  }

  @Override
  public void unbind() {
    QyChatInfoFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment stops referring to views of the destroyed layout.
    target.recyclerView = null;
    target.txtGroupName = null;
    target.rlGroupName = null;
    target.imgQrCode = null;
    target.rlQrCode = null;
    target.txtNotice = null;
    target.rlNotice = null;
    target.btnBottom = null;
    target.scrollView = null;
    target.sb_top = null;
    target.sb_msg = null;
    target.txt_inside_nick = null;
    target.rl_nick_name = null;
    target.rl_quiet = null;
    target.txt_notice_info = null;
    target.recycler_view_manager = null;
    target.txt_manager_num = null;
    target.rl_yanzhen = null;
    target.txt_yanzhen = null;

    // The listeners are detached because each one holds this binding and the fragment.
    viewGroupName.setOnClickListener(null);
    viewGroupName = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewQuiet.setOnClickListener(null);
    viewQuiet = null;
    viewNoticeInfo.setOnClickListener(null);
    viewNoticeInfo = null;
    viewYanzhen.setOnClickListener(null);
    viewYanzhen = null;

    // The base class unbinds its own fields last, after this subclass has cleared everything it
    // set.
    super.unbind();
  }
}
