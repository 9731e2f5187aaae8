package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.CommunityQyDetailUpdateClickListener;
import app.community.listener.CommunityQyDetailDeleteClickListener;

/**
 * Connects CommunityQyDetailActivity's fields to views found by ID in the inflated layout, and
 * hooks the update and delete views to listener objects that are given this binding and the
 * activity. Each required lookup fails with the quoted field description if the view is missing or
 * has the wrong type. unbind reverses all of this once.
 */
public class CommunityQyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  public CommunityQyDetailActivity target;

  public View tvUpdateView;

  public View btnDeleteView;

  public CommunityQyDetailActivity_ViewBinding(CommunityQyDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    // Kept as a plain View so the same reference can be stored in tvUpdateView and used later to
    // detach its listener.
    View view = Utils.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new CommunityQyDetailUpdateClickListener(this, target));
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new CommunityQyDetailDeleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    CommunityQyDetailActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserid = null;
    target.tvNickname = null;
    target.tvUpdate = null;
    target.ivImage = null;
    target.tvSex = null;
    target.tvCreateTime = null;
    target.btnDelete = null;

    // The views' listeners hold the binding and the activity, so they are cleared here so that
    // neither is kept alive after unbinding.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;

    // The base binding clears its own fields last.
    super.unbind();
  }
}
