/*
 * Attaches a CommunityBgActivity's image view and two text views from source, and wires the two
 * text views to click listeners built from this binding and the activity. The constructor runs the
 * base binding first. unbind clears the three activity fields, detaches both listeners and runs
 * the base unbind last; a second call throws IllegalStateException.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.CommunityBgChangeBgClickListener;
import app.community.listener.CommunityBgQuitClickListener;

public class CommunityBgActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CommunityBgActivity target;

  /**
   * Kept only so unbind can detach the listeners from these two views.
   */
  public View viewTxtChangeBg;

  public View viewTxtQuit;

  public CommunityBgActivity_ViewBinding(final CommunityBgActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // imgBg has no click handler, so it is fetched and cast in one call and is not stored by the
    // binding.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_change_bg, "field 'txtChangeBg' and method 'onViewClicked'");
    target.txtChangeBg = Utils.castView(view, R.id.txt_change_bg, "field 'txtChangeBg'", TextView.class);
    viewTxtChangeBg = view;
    view.setOnClickListener(new CommunityBgChangeBgClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.txt_quit, "field 'txtQuit' and method 'onViewClicked'");
    target.txtQuit = Utils.castView(view, R.id.txt_quit, "field 'txtQuit'", TextView.class);
    viewTxtQuit = view;
    view.setOnClickListener(new CommunityBgQuitClickListener(this,target));
  }

  @Override
  public void unbind() {
    CommunityBgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txtChangeBg = null;
    target.txtQuit = null;

    viewTxtChangeBg.setOnClickListener(null);
    viewTxtChangeBg = null;
    viewTxtQuit.setOnClickListener(null);
    viewTxtQuit = null;

    super.unbind();
  }
}
