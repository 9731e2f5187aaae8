/*
 * Wires MineSettingFragment's layout views into its public fields and attaches one click listener
 * to each of the six tappable rows. The constructor looks up every view by id, and ButterKnife's
 * findRequiredView helpers throw if an id is absent. Each clickable view is also kept in a field,
 * so unbind can detach its listener. unbind is one-shot: it nulls the fragment's view fields,
 * clears the listeners and then hands off to the base binding.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.mine.click.MineSettingAddressClickListener;
import app.mine.click.MineSettingInfoClickListener;
import app.mine.click.MineSettingNameClickListener;
import app.mine.click.MineSettingSexClickListener;
import app.mine.click.MineSettingTouxiangClickListener;
import app.mine.click.MineSettingYaoqingmaClickListener;

public class MineSettingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and nulled first in unbind; null means the bindings are already gone.
   */
  public MineSettingFragment target;

  /**
   * The six view fields below hold the clickable views only so unbind can remove their listeners
   * afterward.
   */
  public View viewTouxiang;

  public View viewName;

  public View viewSex;

  public View viewYaoqingma;

  public View viewAddress;

  public View viewInfo;

  public MineSettingFragment_ViewBinding(final MineSettingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    // Clickable rows use findRequiredView and then castView, so one lookup serves both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_touxiang, "field 'rlTouxiang' and method 'onViewClicked'");
    target.rlTouxiang = Utils.castView(view, R.id.rl_touxiang, "field 'rlTouxiang'", RelativeLayout.class);
    viewTouxiang = view;
    // Each listener object is built with this binding and the target fragment.
    view.setOnClickListener(new MineSettingTouxiangClickListener(this, target));
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onViewClicked'");
    target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    viewName = view;
    view.setOnClickListener(new MineSettingNameClickListener(this, target));
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    // The phone row is bound as a field but has no click handler, so it cannot be tapped to edit.
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    viewSex = view;
    view.setOnClickListener(new MineSettingSexClickListener(this, target));
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_yaoqingma, "field 'txt_yaoqingma' and method 'onViewClicked'");
    target.txt_yaoqingma = Utils.castView(view, R.id.txt_yaoqingma, "field 'txt_yaoqingma'", TextView.class);
    viewYaoqingma = view;
    view.setOnClickListener(new MineSettingYaoqingmaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewAddress = view;
    view.setOnClickListener(new MineSettingAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    viewInfo = view;
    view.setOnClickListener(new MineSettingInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    MineSettingFragment target = this.target;
    // A second call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.rlTouxiang = null;
    target.txtName = null;
    target.rlName = null;
    target.txtPhone = null;
    target.rlPhone = null;
    target.txtSex = null;
    target.rlSex = null;
    target.txtInfo = null;
    target.txtMenu = null;
    target.txtAddress = null;
    target.txt_yaoqingma = null;
    target.rlAddress = null;
    target.rlInfo = null;

    // Listeners are removed before the view references are dropped, so the detached views no
    // longer refer to the fragment through their listeners.
    viewTouxiang.setOnClickListener(null);
    viewTouxiang = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewYaoqingma.setOnClickListener(null);
    viewYaoqingma = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
