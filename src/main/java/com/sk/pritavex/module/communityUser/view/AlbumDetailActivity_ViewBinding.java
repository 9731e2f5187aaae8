/*
 * Fills eight view fields of AlbumDetailActivity from the source view. It also attaches one
 * listener object each to the refuse, agree and delete views, and each listener is given both this
 * binding and the activity. BaseActivity_ViewBinding binds first through super, and super.unbind
 * likewise runs last in unbind.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.AlbumDetailRefuseClickListener;
import app.community.listener.AlbumDetailAgreeClickListener;
import app.community.listener.AlbumDetailDeleteClickListener;

/**
 * Binds the views of AlbumDetailActivity and sends taps on agree, delete and refuse to
 * onViewClicked. unbind reverses every step.
 */
public class AlbumDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AlbumDetailActivity target;

  /**
   * Raw references to the three clickable views, kept apart from the activity's typed fields so
   * unbind can still remove their listeners after those fields are nulled.
   */
  public View tvRefuseView;
  public View tvAgreeView;
  public View tvDeleteView;

  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    // For clickable views the lookup and the cast are separate steps. findRequiredView fetches the
    // plain View and castView checks its type for the field. That same View then takes the
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvRefuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new AlbumDetailRefuseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvAgree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new AlbumDetailAgreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new AlbumDetailDeleteClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvState = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.tvDelete = null;
    target.tvTitle = null;

    // Each listener is removed before its stored view is set to null; reversing the two lines
    // would throw NullPointerException here.
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    super.unbind();
  }
}
