/*
 * Attaches MapChooseActivity's list, root layout, search box, progress bar and search icon to its
 * fields. It makes the cancel text clickable through a MapChooseClickListener built with this
 * binding and the target. Only the cancel view is kept past the constructor, so unbind can strip
 * its listener after nulling the target's fields.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

import app.community.listener.MapChooseClickListener;

/**
 * Binds the views of MapChooseActivity; a tap on cancel goes to onViewClicked. unbind reverses
 * every step.
 */
public class MapChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MapChooseActivity target;

  /**
   * Same object as target.txtCancel; kept because target.txtCancel is nulled before the listener
   * is removed.
   */
  public View txtCancelView;

  public MapChooseActivity_ViewBinding(MapChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // editSearch is typed as the app's ClearEditText, so the cast fails with IllegalStateException
    // if the layout puts a different view class at R.id.edit_search.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new MapChooseClickListener(this, target));
    // progressBar and ivSearch are bound after the listener is set. The order does not matter,
    // since every lookup searches the same source tree.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapChooseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlRoot = null;
    target.editSearch = null;
    target.txtCancel = null;
    target.progressBar = null;
    target.ivSearch = null;

    txtCancelView.setOnClickListener(null);
    txtCancelView = null;

    super.unbind();
  }
}
