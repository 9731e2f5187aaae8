/*
 * Attaches AgentCommunityQyFragment's view fields by looking up each id in the given root view,
 * and wires the cancel view to a click listener built from this binding and the fragment. unbind
 * reverses this: it nulls every field it set, detaches the click listener, then lets the base
 * binding clear its own views.
 */
package com.sk.pritavex.module.agentUser.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

import app.agent.listener.AgentCommunityQyClickListener;

public class AgentCommunityQyFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public AgentCommunityQyFragment target;

  public View cancelView;

  public AgentCommunityQyFragment_ViewBinding(AgentCommunityQyFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    // Looked up once as a plain View so the same object can be cast for the field and kept in
    // cancelView for unbind.
    View view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new AgentCommunityQyClickListener(this,target));
    target.rbSexMale = Utils.findRequiredViewAsType(source, R.id.rbSexMale, "field 'rbSexMale'", RadioButton.class);
    target.rbSexFemale = Utils.findRequiredViewAsType(source, R.id.rbSexFemale, "field 'rbSexFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'rgSex'", RadioGroup.class);
    target.rbDown = Utils.findRequiredViewAsType(source, R.id.rbDown, "field 'rbDown'", RadioButton.class);
    target.rbUp = Utils.findRequiredViewAsType(source, R.id.rbUp, "field 'rbUp'", RadioButton.class);
    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rgOrder, "field 'rgOrder'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    AgentCommunityQyFragment target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.editSearch = null;
    target.txtCancel = null;
    target.rbSexMale = null;
    target.rbSexFemale = null;
    target.rgSex = null;
    target.rbDown = null;
    target.rbUp = null;
    target.rgOrder = null;

    // Removes the listener so the view no longer holds this binding and the fragment.
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;

    super.unbind();
  }
}
