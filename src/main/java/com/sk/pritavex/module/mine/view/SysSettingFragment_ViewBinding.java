/*
 * Binds SysSettingFragment's views from the inflated layout and attaches click listeners to the
 * cache, terms, password, call-us and logout views. Each clickable view is kept in its own field
 * so unbind can detach its listener. Unbind also nulls every bound field on the fragment, then
 * lets the base binding finish.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.suke.widget.SwitchButton;

import app.mine.click.SysSettingFragmentClearCacheClickListener;
import app.mine.click.SysSettingFragmentTermsClickListener;
import app.mine.click.SysSettingFragmentChangePassClickListener;
import app.mine.click.SysSettingFragmentCallUsClickListener;
import app.mine.click.SysSettingFragmentLogoutClickListener;

public class SysSettingFragment_ViewBinding extends BaseFragment_ViewBinding {
  public SysSettingFragment target;

  /**
   * Kept so unbind can remove this view's listener; the other View fields below serve the same
   * purpose.
   */
  public View cacheView;

  public View tipView;

  public View passView;

  public View callUsView;

  public View bottomView;

  public SysSettingFragment_ViewBinding(SysSettingFragment target, View source) {
    super(target, source);
    this.target = target;

    target.sbYanzhen = Utils.findRequiredViewAsType(source, R.id.sb_yanzhen, "field 'sbYanzhen'", SwitchButton.class);
    target.sbCheckAlbum = Utils.findRequiredViewAsType(source, R.id.sb_check_album, "field 'sbCheckAlbum'", SwitchButton.class);
    target.sbNotify = Utils.findRequiredViewAsType(source, R.id.sb_notify, "field 'sbNotify'", SwitchButton.class);
    target.txtCache = Utils.findRequiredViewAsType(source, R.id.txt_cache, "field 'txtCache'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
    // One lookup feeds both the typed field and the listener, and the error message for a missing
    // id names both uses.
    View view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onViewClicked'");
    // castView throws if the view under this id is not a RelativeLayout.
    target.rlCache = Utils.castView(view, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    cacheView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new SysSettingFragmentClearCacheClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_tip, "field 'rlTip' and method 'onViewClicked'");
    target.rlTip = Utils.castView(view, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
    tipView = view;
    view.setOnClickListener(new SysSettingFragmentTermsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_pass, "field 'rl_pass' and method 'onViewClicked'");
    target.rl_pass = Utils.castView(view, R.id.rl_pass, "field 'rl_pass'", RelativeLayout.class);
    passView = view;
    view.setOnClickListener(new SysSettingFragmentChangePassClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_call_us, "field 'rlCallUs' and method 'onViewClicked'");
    target.rlCallUs = Utils.castView(view, R.id.rl_call_us, "field 'rlCallUs'", RelativeLayout.class);
    callUsView = view;
    view.setOnClickListener(new SysSettingFragmentCallUsClickListener(this, target));
    // Bound without a listener here; its click handler is set later in onDataResult, once data has
    // loaded.
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btn_bottom' and method 'onViewClicked'");
    target.btn_bottom = Utils.castView(view, R.id.btn_bottom, "field 'btn_bottom'", Button.class);
    bottomView = view;
    view.setOnClickListener(new SysSettingFragmentLogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    SysSettingFragment target = this.target;
    // Unbinding twice throws instead of clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbYanzhen = null;
    target.sbCheckAlbum = null;
    target.sbNotify = null;
    target.txtCache = null;
    target.tvPhone = null;
    target.txt_version = null;
    target.rlCache = null;
    target.rlTip = null;
    target.rl_pass = null;
    target.rlCallUs = null;
    target.rlVersion = null;
    target.btn_bottom = null;

    // Detaching the listeners drops the references they hold to the binding and the fragment.
    cacheView.setOnClickListener(null);
    cacheView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    passView.setOnClickListener(null);
    passView = null;
    callUsView.setOnClickListener(null);
    callUsView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;

    // The base class is released last, after this class's own views.
    super.unbind();
  }
}
