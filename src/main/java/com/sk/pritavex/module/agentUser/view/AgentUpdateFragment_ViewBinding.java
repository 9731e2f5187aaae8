/*
 * Connects AgentUpdateFragment's public view fields to the views in an inflated layout and gives
 * the save text and the login-password row click listeners built from this binding and the target.
 * Every id is looked up as required, so a missing view or a wrong type ends binding with an
 * exception. unbind may run only once: it nulls the fields, removes both click listeners and then
 * unbinds the base class.
 */
package com.sk.pritavex.module.agentUser.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.agent.listener.AgentUpdateSaveClickListener;
import app.agent.listener.AgentUpdateLoginPassClickListener;

public class AgentUpdateFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  public AgentUpdateFragment bindingTarget;

  /**
   * Kept so unbind can detach the click listener; rlLoginPassView plays the same part.
   */
  public View txtMenuView;

  public View rlLoginPassView;

  public AgentUpdateFragment_ViewBinding(AgentUpdateFragment target, View source) {
    super(target, source);

    this.bindingTarget = target;

    View view;
    // The description string names the field and the handler, and it appears in the error when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    view.setOnClickListener(new AgentUpdateSaveClickListener(this,target));
    // Views without a click handler are found and cast in one call.
    target.txtQuyu = Utils.findRequiredViewAsType(source, R.id.txt_quyu, "field 'txtQuyu'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.txtAccount = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'txtAccount'", TextView.class);
    target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_login_pass, "field 'rlLoginPass' and method 'onViewClicked'");
    target.rlLoginPass = Utils.castView(view, R.id.rl_login_pass, "field 'rlLoginPass'", RelativeLayout.class);
    rlLoginPassView = view;
    view.setOnClickListener(new AgentUpdateLoginPassClickListener(this,target));
    target.cbYuanjia = Utils.findRequiredViewAsType(source, R.id.cb_yuanjia, "field 'cbYuanjia'", CheckBox.class);
    target.cbYouhuijia = Utils.findRequiredViewAsType(source, R.id.cb_youhuijia, "field 'cbYouhuijia'", CheckBox.class);
    target.edYouhuijia = Utils.findRequiredViewAsType(source, R.id.ed_youhuijia, "field 'edYouhuijia'", EditText.class);
    target.txt_yuanjia = Utils.findRequiredViewAsType(source, R.id.txt_yuanjia, "field 'txt_yuanjia'", TextView.class);
    target.txt_tip_price = Utils.findRequiredViewAsType(source, R.id.txt_tip_price, "field 'txt_tip_price'", TextView.class);
    target.txt_range = Utils.findRequiredViewAsType(source, R.id.txt_range, "field 'txt_range'", TextView.class);
  }

  @Override
  public void unbind() {
   AgentUpdateFragment target = this.bindingTarget;
      // A second call throws; the target reference is dropped first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.bindingTarget = null;
    target.txtMenu = null;
    target.txtQuyu = null;
    target.rlName = null;
    target.txtAccount = null;
    target.rlLive = null;
    target.rlLoginPass = null;
    target.cbYuanjia = null;
    target.cbYouhuijia = null;
    target.edYouhuijia = null;
    target.txt_yuanjia = null;
    target.txt_tip_price = null;
    target.txt_range = null;

    // Detaching the listeners before dropping the views leaves no view holding a listener that
    // refers to this binding or the target.
    txtMenuView.setOnClickListener(null);
    txtMenuView = null;
    rlLoginPassView.setOnClickListener(null);
    rlLoginPassView = null;
    // Base-class bindings are cleared last.
    super.unbind();
  }
}
