/*
 * Attaches the player-detail fragment to its layout. Each required view is looked up by id and
 * cast into the fragment's matching field. The four clickable views each get their own listener
 * object, built from this binding and the fragment. unbind must run only once: it clears the
 * fragment's fields, detaches the four listeners and then lets the base binding finish.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.ManagerVotePlayerDetailAllowClickListener;
import app.community.listener.ManagerVotePlayerDetailImageClickListener;
import app.community.listener.ManagerVotePlayerDetailMenuClickListener;
import app.community.listener.ManagerVotePlayerDetailRefuseClickListener;

public class ManagerVotePlayerDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  public ManagerVotePlayerDetailFragment boundTarget;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  public View menuView;
  public View playerImageView;
  public View allowView;
  public View refuseView;

  public ManagerVotePlayerDetailFragment_ViewBinding(final ManagerVotePlayerDetailFragment target,
      View source) {
    super(target, source);

    boundTarget = target;

    View view;
    // Each lookup fails at once if the id is absent from the layout, naming the field or method
    // from the description string.
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    menuView = view;
    view.setOnClickListener(new ManagerVotePlayerDetailMenuClickListener(this,target));
    target.txtUserid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txtUserid'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    playerImageView = view;
    view.setOnClickListener(new ManagerVotePlayerDetailImageClickListener(this,target));
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The allow and refuse views have no field in the fragment. They are found only to attach
    // their listeners, and only this binding holds them.
    view = Utils.findRequiredView(source, R.id.txt_allow, "method 'onViewClicked'");
    allowView = view;
    view.setOnClickListener(new ManagerVotePlayerDetailAllowClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.txt_refuse, "method 'onViewClicked'");
    refuseView = view;
    view.setOnClickListener(new ManagerVotePlayerDetailRefuseClickListener(this,target));
  }

  @Override
  public void unbind() {
    ManagerVotePlayerDetailFragment target = boundTarget;
    // A second unbind fails here because boundTarget was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.txtMenu = null;
    target.txtUserid = null;
    target.txtName = null;
    target.ivImage = null;
    target.tvSex = null;
    target.txtAddress = null;
    target.txtInfo = null;
    target.img1 = null;
    target.txt1 = null;
    target.img2 = null;
    target.txt2 = null;
    target.img3 = null;
    target.txt3 = null;
    target.ll_bottom = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to this binding or the fragment.
    menuView.setOnClickListener(null);
    menuView = null;
    playerImageView.setOnClickListener(null);
    playerImageView = null;
    allowView.setOnClickListener(null);
    allowView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;

    // The base binding is released after this class's own state.
    super.unbind();
  }
}
