/*
 * Binds AgreeActivity's views and its two button clicks. The constructor first lets the base
 * binding run, then looks up each required view by id and casts it to the field's type. It keeps
 * the two button views so that unbind can detach their click listeners later. unbind clears every
 * field it set, removes both listeners and then calls the base unbind. It throws if it runs twice.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.AgreeActivityAgreeClickListener;
import app.community.listener.AgreeActivityRefuseClickListener;

public class AgreeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; set to null there, which is what makes a second unbind throw.
   */
  public AgreeActivity target;

  /**
   * Kept separately from target.btnAgree because unbind nulls the target's fields before it
   * detaches the listeners.
   */
  public View btnAgreeView;
  public View btnRefuseView;

  public AgreeActivity_ViewBinding(AgreeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
    // findRequiredView fails with the given description if the id is not in the layout, instead of
    // returning null.
    View view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new AgreeActivityAgreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnRefuse, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = Utils.castView(view, R.id.btnRefuse, "field 'btnRefuse'", Button.class);
    btnRefuseView = view;
    view.setOnClickListener(new AgreeActivityRefuseClickListener(this, target));
  }

  @Override
  public void unbind() {
    AgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so an unbind that throws part-way still counts as done and
    // cannot be repeated.
    this.target = null;

    target.ivHead = null;
    target.tvNickname = null;
    target.tvIntroduce = null;
    target.tvLocation = null;
    target.txt_tip = null;
    target.btnAgree = null;
    target.btnRefuse = null;

    // Listeners are removed before the stored views are dropped; once the fields are null they
    // could not be reached.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
