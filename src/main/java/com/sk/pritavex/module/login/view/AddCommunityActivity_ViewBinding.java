/*
 * ButterKnife binding for the community form. It assigns the two text fields and the submit button
 * into the activity and attaches an AddCommunityClickListener to the button, built from this
 * binding and the target. btnSubmitView keeps the raw view so unbind can detach that listener.
 * Unbind clears every assigned field and then hands off to the base binding, and a second call
 * throws.
 */
package com.sk.pritavex.module.login.view;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;

import app.login.listener.AddCommunityClickListener;

public class AddCommunityActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AddCommunityActivity target;

  public View btnSubmitView;

  public AddCommunityActivity_ViewBinding(AddCommunityActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edCityName = Utils.findRequiredViewAsType(source, R.id.edCityName, "field 'edCityName'", AppCompatEditText.class);
    target.edCommunityName = Utils.findRequiredViewAsType(source, R.id.edCommunityName, "field 'edCommunityName'", AppCompatEditText.class);
    View view;
    // findRequiredView throws if btnSubmit is missing from the layout, and castView throws if the
    // view is not a SuperButton.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", SuperButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new AddCommunityClickListener(this, target));
  }

  @Override
  public void unbind() {
    AddCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCityName = null;
    target.edCommunityName = null;
    target.btnSubmit = null;

    // Detaching the listener stops the button from keeping this binding and the activity alive
    // after unbind.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
