package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

import app.community.listener.CommunityQyClickListener;

/**
 * Connects CommunityQyFragment's search bar, filter radio groups and cancel button to views in the
 * inflated layout, on top of the list views bound by the base class. Only the cancel view gets a
 * click listener, which is given this binding and the fragment. unbind clears the fields, detaches
 * that listener and then lets the base class clear its own views.
 */
public class CommunityQyFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  public CommunityQyFragment target;

  public View txtCancelView;

  public CommunityQyFragment_ViewBinding(CommunityQyFragment target, View source) {
    super(target, source);

    this.target = target;

    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    // Looked up as a plain View so the same reference can be kept in txtCancelView for unbind.
    View view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    // Clicks reach the fragment through this listener object.
    view.setOnClickListener(new CommunityQyClickListener(this, target));
    target.rbSexMale = Utils.findRequiredViewAsType(source, R.id.rbSexMale, "field 'rbSexMale'", RadioButton.class);
    target.rbSexFemale = Utils.findRequiredViewAsType(source, R.id.rbSexFemale, "field 'rbSexFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'rgSex'", RadioGroup.class);
    target.rbDown = Utils.findRequiredViewAsType(source, R.id.rbDown, "field 'rbDown'", RadioButton.class);
    target.rbUp = Utils.findRequiredViewAsType(source, R.id.rbUp, "field 'rbUp'", RadioButton.class);
    target.rgOrder = Utils.findRequiredViewAsType(source, R.id.rgOrder, "field 'rgOrder'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CommunityQyFragment target = this.target;
    // Prevents clearing the bindings twice.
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

    // Drops the listener, which holds this binding and the fragment, before the reference is
    // released.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;

    // The base class clears the list views it bound.
    super.unbind();
  }
}
