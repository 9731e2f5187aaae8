/*
 * Butter Knife binding for VotePlayerDetailFragment. The constructor finds each annotated view in
 * the inflated layout, casts it to the field's type and stores it on the fragment, throwing an
 * exception that names the field if a view is missing or of the wrong type. The three clickable
 * views (the menu word, the portrait and the vote row) are also kept here, and each gets its own
 * listener built from this binding and the fragment. unbind undoes both steps and then calls the
 * base binding's unbind.
 */
package com.sk.pritavex.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.home.listener.VotePlayerDetailClickListener;
import app.home.listener.VotePlayerDetailTapListener;
import app.home.listener.VotePlayerDetailPressListener;

public class VotePlayerDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public VotePlayerDetailFragment boundTarget;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields have been cleared.
   */
  public View txtMenuView;
  public View ivImageView;
  public View rlVoteView;

  public VotePlayerDetailFragment_ViewBinding(final VotePlayerDetailFragment target,
      View source) {
    super(target, source);
    boundTarget = target;

    View view;
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the plain
    // View so a listener can be attached to it.
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    // Each click listener receives this binding and the target fragment.
    view.setOnClickListener(new VotePlayerDetailClickListener(this,target));
    target.txtUserid = Utils.findRequiredViewAsType(source, R.id.txt_userid, "field 'txtUserid'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new VotePlayerDetailTapListener(this,target));
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.txt_vote = Utils.findRequiredViewAsType(source, R.id.txt_vote, "field 'txt_vote'", TextView.class);
    target.txt_guize = Utils.findRequiredViewAsType(source, R.id.txt_guize, "field 'txt_guize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vote, "field 'rl_vote' and method 'onViewClicked'");
    target.rl_vote = Utils.castView(view, R.id.rl_vote, "field 'rl_vote'", RelativeLayout.class);
    rlVoteView = view;
    view.setOnClickListener(new VotePlayerDetailPressListener(this,target));
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.rl_jianjie = Utils.findRequiredViewAsType(source, R.id.rl_jianjie, "field 'rl_jianjie'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VotePlayerDetailFragment target = boundTarget;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    // With these set to null, the fragment holds none of these views once the binding is released.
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
    target.txt_vote = null;
    target.txt_guize = null;
    target.rl_vote = null;
    target.rl_address = null;
    target.rl_jianjie = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // listeners that point back at the binding and the fragment.
    txtMenuView.setOnClickListener(null);
    txtMenuView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    rlVoteView.setOnClickListener(null);
    rlVoteView = null;

    // The base binding unbinds last, after this class has cleared its own fields.
    super.unbind();

  }
}
