/*
 * Connects MenjinAskActivity's @BindView fields to views in the inflated layout and routes
 * ll_right clicks through a MenjinAskClickListener that holds this binding and the activity.
 * unbind reverses the work: it clears the activity reference, nulls every bound field, removes the
 * click listener, and then defers to the base binding.
 */
package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.MenjinAskClickListener;

public class MenjinAskActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; it also serves as the already-unbound flag.
   */
  public MenjinAskActivity activity;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  public View rightView;

  public MenjinAskActivity_ViewBinding(final MenjinAskActivity target, View source) {
    super(target, source);

    this.activity = target;

    // Each lookup is required, so a missing id or a view of the wrong class fails here, during
    // binding, instead of later as a null field.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt6'", TextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    View view;
    // ll_right has no field on the activity; it is looked up only so it can receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new MenjinAskClickListener(this,target));
  }

  @Override
  public void unbind() {
    MenjinAskActivity target = activity;
    // A second unbind call throws, because activity is nulled on the first call before anything
    // else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
    target.txt6 = null;
    target.imgCode = null;
    target.txtMenu = null;
    target.txtContent = null;
    target.bubble = null;
    target.ll_root = null;

    // Detaches the listener so the retained view no longer references this binding or the
    // activity.
    rightView.setOnClickListener(null);
    rightView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
