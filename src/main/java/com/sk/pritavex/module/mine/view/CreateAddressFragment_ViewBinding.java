/*
 * Connects CreateAddressFragment's bound fields and its two click targets to views in the inflated
 * layout, and releases them again. The constructor looks up each view by id, stores it in the
 * matching fragment field and attaches listener objects to the delete button and to ll_right.
 * unbind clears those fields and listeners and may run only once.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;
import com.suke.widget.SwitchButton;

import app.mine.click.CreateAddressFragmentDeleteClickListener;
import app.mine.click.CreateAddressFragmentSaveClickListener;

public class CreateAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public CreateAddressFragment targetFragment;

  /**
   * Kept only so unbind can detach the click listener.
   */
  public View btnDeleteView;

  public View llRightView;

  public CreateAddressFragment_ViewBinding(CreateAddressFragment targetFragment, View source) {
    super(targetFragment, source);

    this.targetFragment = targetFragment;

    // findRequiredViewAsType throws if the id is missing from source or the view is of another
    // type, and the quoted field name appears in that error.
    targetFragment.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    targetFragment.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", ClearEditText.class);
    targetFragment.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", ClearEditText.class);
    targetFragment.txtDiqu = Utils.findRequiredViewAsType(source, R.id.txt_diqu, "field 'txtDiqu'", TextView.class);
    targetFragment.rlDiqu = Utils.findRequiredViewAsType(source, R.id.rl_diqu, "field 'rlDiqu'", LinearLayout.class);
    targetFragment.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", ClearEditText.class);
    targetFragment.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onViewClicked'");
    targetFragment.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new CreateAddressFragmentDeleteClickListener(this, targetFragment));
    // ll_right has no fragment field; it is looked up only to receive the save listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightView = view;
    view.setOnClickListener(new CreateAddressFragmentSaveClickListener(this, targetFragment));
  }

  @Override
  public void unbind() {
    CreateAddressFragment targetFragment = this.targetFragment;
    if (targetFragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetFragment = null;

    targetFragment.txtMenu = null;
    targetFragment.edName = null;
    targetFragment.edPhone = null;
    targetFragment.txtDiqu = null;
    targetFragment.rlDiqu = null;
    targetFragment.edAddress = null;
    targetFragment.switchBtn = null;
    targetFragment.btn_delete = null;

    // Listeners are cleared before the view references are dropped, so the views no longer hold
    // objects that point to this binding and the fragment.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
