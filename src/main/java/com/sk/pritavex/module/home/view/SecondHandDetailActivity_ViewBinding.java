/*
 * Binds SecondHandDetailActivity's list, bottom bar and four clickable views after
 * BaseActivity_ViewBinding has bound its own views. Each clickable view gets a listener object
 * from app.home.listener that receives this binding and the activity. The views are kept in fields
 * so unbind() can detach those listeners. unbind() nulls the activity's fields, clears the
 * listeners, and calls super.unbind() last. A second call throws.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.home.listener.SecondHandDetailCommentClickListener;
import app.home.listener.SecondHandDetailSaveClickListener;
import app.home.listener.SecondHandDetailBuyClickListener;
import app.home.listener.SecondHandDetailSaveIconClickListener;

public class SecondHandDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SecondHandDetailActivity target;

  /**
   * The clickable views are kept here so that unbind() can remove their listeners after the
   * activity's own fields are nulled.
   */
  public View viewTvComment;

  public View viewTvSave;

  public View viewTvBuy;

  public View viewIvSave;

  public SecondHandDetailActivity_ViewBinding(final SecondHandDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A reused local: each clickable view is found once, then cast into its field and stored for
    // unbinding before its listener is set.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new SecondHandDetailCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new SecondHandDetailSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new SecondHandDetailBuyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = Utils.castView(view, R.id.ivSave, "field 'ivSave'", ImageView.class);
    viewIvSave = view;
    view.setOnClickListener(new SecondHandDetailSaveIconClickListener(this, target));
    // Only looked up and cast, with no listener. Initialisation code in the activity hides it when
    // the item is taken down.
    target.fl_bottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'fl_bottom'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SecondHandDetailActivity target = this.target;
    // Rejects a repeated unbind() before anything is cleared. The base binding is unbound last,
    // after this class's own cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvComment = null;
    target.tvSave = null;
    target.tvBuy = null;
    target.ivSave = null;
    target.fl_bottom = null;

    // Detaching each listener drops the listener's reference to the activity, which the views
    // could otherwise keep after unbinding.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewIvSave.setOnClickListener(null);
    viewIvSave = null;

    super.unbind();
  }
}
