/*
 * Binds the profile-editing fragment's views from the inflated layout and wires three click
 * targets. The toolbar menu text is the save action, and the two gender rows are the male and
 * female choices. Each clickable view is kept in a field here so that unbind can detach its
 * listener. After that, unbind clears every view reference on the fragment and hands off to the
 * base binding.
 */
package com.sk.pritavex.module.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

import app.mine.click.UpdateUserInfoFragmentSaveClickListener;
import app.mine.click.UpdateUserInfoFragmentMaleClickListener;
import app.mine.click.UpdateUserInfoFragmentFemaleClickListener;

public class UpdateUserInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  public UpdateUserInfoFragment fragment;

  /**
   * Kept only so unbind can clear its click listener; the fragment's own txtMenu field is nulled
   * separately.
   */
  public View txtMenuView;

  public View rlNanView;

  public View rlNvView;

  /**
   * Every lookup uses a required-view helper, so a layout without any of these ids fails here
   * rather than later with a null field.
   */
  public UpdateUserInfoFragment_ViewBinding(final UpdateUserInfoFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    View view;
    // The description string names both the field and the click method, so a lookup failure
    // reports which binding needed this id.
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    fragment.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    // The listener gets this binding and the fragment, so it can act on the fragment's save
    // handler.
    view.setOnClickListener(new UpdateUserInfoFragmentSaveClickListener(this, fragment));
    fragment.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    fragment.rlChangeName = Utils.findRequiredViewAsType(source, R.id.rl_change_name, "field 'rlChangeName'", RelativeLayout.class);
    fragment.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", ClearEditText.class);
    fragment.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    fragment.imgNan = Utils.findRequiredViewAsType(source, R.id.img_nan, "field 'imgNan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_nan, "field 'rlNan' and method 'onViewClicked'");
    fragment.rlNan = Utils.castView(view, R.id.rl_nan, "field 'rlNan'", RelativeLayout.class);
    rlNanView = view;
    view.setOnClickListener(new UpdateUserInfoFragmentMaleClickListener(this, fragment));
    fragment.imgNv = Utils.findRequiredViewAsType(source, R.id.img_nv, "field 'imgNv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_nv, "field 'rlNv' and method 'onViewClicked'");
    fragment.rlNv = Utils.castView(view, R.id.rl_nv, "field 'rlNv'", RelativeLayout.class);
    rlNvView = view;
    view.setOnClickListener(new UpdateUserInfoFragmentFemaleClickListener(this, fragment));
    fragment.rlChangeSex = Utils.findRequiredViewAsType(source, R.id.rl_change_sex, "field 'rlChangeSex'", LinearLayout.class);
  }

  /**
   * Clears the fragment first, then its views, then the listeners, and finally the base binding's
   * own state.
   */
  @Override
  public void unbind() {
    UpdateUserInfoFragment fragment = this.fragment;
    // A second unbind finds the fragment already null and throws instead of clearing again.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.txtMenu = null;
    fragment.editName = null;
    fragment.rlChangeName = null;
    fragment.editAddress = null;
    fragment.rlAddress = null;
    fragment.imgNan = null;
    fragment.rlNan = null;
    fragment.imgNv = null;
    fragment.rlNv = null;
    fragment.rlChangeSex = null;

    // Removing the listeners drops their hold on this binding and the fragment while the views may
    // still be alive.
    txtMenuView.setOnClickListener(null);
    txtMenuView = null;
    rlNanView.setOnClickListener(null);
    rlNanView = null;
    rlNvView.setOnClickListener(null);
    rlNvView = null;

    super.unbind();
  }
}
