/*
 * Binds CommunityAddQZFragment's views. The menu text, the image preview and the add-image prompt
 * are found, cast into the fragment's fields and given click listeners built from this binding and
 * the fragment. The two text inputs are only found and cast. unbind may run once: it nulls those
 * five fields, removes the three listeners and then calls the base unbind.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.CommunityAddQZMenuClickListener;
import app.community.listener.CommunityAddQZImageClickListener;
import app.community.listener.CommunityAddQZAddImageClickListener;

public class CommunityAddQZFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null after unbind, which is how unbind detects and rejects a second call.
   */
  public CommunityAddQZFragment fragment;

  /**
   * This and the two View fields below are held only so unbind can remove their listeners.
   */
  public View txtMenuView;

  public View imgHuodongView;

  public View txtAddImgView;

  @UiThread
  public CommunityAddQZFragment_ViewBinding(final CommunityAddQZFragment target, View source) {
    super(target, source);

    this.fragment = target;
    View view; 
    // A missing id or a wrong view class throws here with the quoted description, so a layout
    // lacking one of these views fails when the binding is created.
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    this.txtMenuView = view;
    view.setOnClickListener(new app.community.listener.CommunityAddQZMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_huodong, "field 'imgHuodong' and method 'onViewClicked'");
    target.imgHuodong = Utils.castView(view, R.id.img_huodong, "field 'imgHuodong'", ImageView.class);
    this.imgHuodongView = view;
    view.setOnClickListener(new app.community.listener.CommunityAddQZImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_add_img, "field 'txtAddImg' and method 'onViewClicked'");
    target.txtAddImg = Utils.castView(view, R.id.txt_add_img, "field 'txtAddImg'", TextView.class);
    this.txtAddImgView = view;
    view.setOnClickListener(new app.community.listener.CommunityAddQZAddImageClickListener(this, target));
    target.edHuodong = Utils.findRequiredViewAsType(source, R.id.ed_huodong, "field 'edHuodong'", EditText.class);
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.edDesc, "field 'edDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    CommunityAddQZFragment target = this.fragment;
    // A repeated unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    target.txtMenu = null;
    target.imgHuodong = null;
    target.txtAddImg = null;
    target.edHuodong = null;
    target.edDesc = null;

    // Listeners are removed before the references are dropped, since each was built with this
    // binding and the fragment.
    this.txtMenuView.setOnClickListener(null);
    this.txtMenuView = null;
    this.imgHuodongView.setOnClickListener(null);
    this.imgHuodongView = null;
    this.txtAddImgView.setOnClickListener(null);
    this.txtAddImgView = null;

    super.unbind();
  }
}
