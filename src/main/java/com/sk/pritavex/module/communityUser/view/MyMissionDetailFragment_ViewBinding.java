/*
 * Gives MyMissionDetailFragment its nine display views and the share text, and sends taps on share
 * to a MyMissionDetailClickListener built with this binding and the fragment. txtShareView keeps
 * the share view past the constructor, so unbind can take its listener off after the fragment's
 * fields are nulled.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.MyMissionDetailClickListener;

/**
 * Binds the views of MyMissionDetailFragment; a tap on share goes to onViewClicked. unbind
 * reverses every step.
 */
public class MyMissionDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public MyMissionDetailFragment target;

  /**
   * Same object as target.txtShare; this separate reference survives the nulling of the fragment's
   * fields in unbind.
   */
  public View txtShareView;

  public MyMissionDetailFragment_ViewBinding(MyMissionDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtTitleType = Utils.findRequiredViewAsType(source, R.id.txt_title_type, "field 'txtTitleType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtComp = Utils.findRequiredViewAsType(source, R.id.txt_comp, "field 'txtComp'", TextView.class);
    target.txtMissionUnder = Utils.findRequiredViewAsType(source, R.id.txt_mission_under, "field 'txtMissionUnder'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtYongji = Utils.findRequiredViewAsType(source, R.id.txt_yongji, "field 'txtYongji'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The share view is found as a plain View first, so one lookup serves the typed txtShare
    // field, the kept reference and the listener. Its description names both the field and
    // onViewClicked, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onViewClicked'");
    target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
    txtShareView = view;
    view.setOnClickListener(new MyMissionDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyMissionDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleType = null;
    target.imgPic = null;
    target.txtName = null;
    target.txtPrice = null;
    target.txtComp = null;
    target.txtMissionUnder = null;
    target.txtStatus = null;
    target.txtYongji = null;
    target.recyclerView = null;
    target.txtShare = null;

    // Taking the listener off the kept view after the field clears means taps on a still-attached
    // share view no longer reach the listener once unbound.
    txtShareView.setOnClickListener(null);
    txtShareView = null;

    super.unbind();
  }
}
