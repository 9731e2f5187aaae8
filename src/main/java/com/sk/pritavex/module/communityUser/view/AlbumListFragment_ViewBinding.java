/*
 * Connects AlbumListFragment's fields to views in the inflated layout. Each view is looked up by
 * id and cast to the field's type, and four clickable views also get listener objects and are kept
 * in fields. unbind clears those fields so the views can be freed, detaches the four listeners,
 * and then calls super.unbind. Because target9 is cleared on the first call, a second unbind
 * throws IllegalStateException.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.AlbumListStartTimeClickListener;
import app.community.listener.AlbumListEndTimeClickListener;
import app.community.listener.AlbumListSearchClickListener;
import app.community.listener.AlbumListClearDatesClickListener;

public class AlbumListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, and it doubles as the marker that the bindings are
   * still live.
   */
  public AlbumListFragment target9;

  /**
   * Kept only so unbind can remove the click listeners that were set on these views.
   */
  public View tvStartTimeView;
  public View tvEndTimeView;
  public View tvSearchView;
  public View imgClearEndView;

  public AlbumListFragment_ViewBinding(AlbumListFragment target, View source) {
    // The superclass constructor runs before any of these lookups.
    super(target, source);

    this.target9 = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from the layout, so
    // a missing view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    this.tvStartTimeView = view;
    // Each listener object is given both this binding and the fragment.
    view.setOnClickListener(new AlbumListStartTimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    this.tvEndTimeView = view;
    view.setOnClickListener(new AlbumListEndTimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    this.tvSearchView = view;
    view.setOnClickListener(new AlbumListSearchClickListener(this,target));
    target.rbDateAll = Utils.findRequiredViewAsType(source, R.id.rbDateAll, "field 'rbDateAll'", RadioButton.class);
    target.rbDateNear7Day = Utils.findRequiredViewAsType(source, R.id.rbDateNear7Day, "field 'rbDateNear7Day'", RadioButton.class);
    target.rbOneMonth = Utils.findRequiredViewAsType(source, R.id.rbOneMonth, "field 'rbOneMonth'", RadioButton.class);
    target.rbThreeMonth = Utils.findRequiredViewAsType(source, R.id.rbThreeMonth, "field 'rbThreeMonth'", RadioButton.class);
    target.rbSixMonth = Utils.findRequiredViewAsType(source, R.id.rbSixMonth, "field 'rbSixMonth'", RadioButton.class);
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rgDate, "field 'rgDate'", RadioGroup.class);
    // The layout id recycler_view is bound to a field named recycleview; the description string
    // names the field, not the id.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_clear_end, "field 'img_clear_end' and method 'onViewClicked'");
    target.img_clear_end = Utils.castView(view, R.id.img_clear_end, "field 'img_clear_end'", ImageView.class);
    this.imgClearEndView = view;
    view.setOnClickListener(new AlbumListClearDatesClickListener(this,target));
  }

  @Override
  public void unbind() {
    AlbumListFragment target = this.target9;
    // Reading and nulling target9 first makes any repeated call fail here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target9 = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSearch = null;
    target.rbDateAll = null;
    target.rbDateNear7Day = null;
    target.rbOneMonth = null;
    target.rbThreeMonth = null;
    target.rbSixMonth = null;
    target.rgDate = null;
    target.recycleview = null;
    target.smartRefreshLayout = null;
    target.img_clear_end = null;

    // Listeners are detached before the fields are nulled, since the views are reached through
    // these fields.
    this.tvStartTimeView.setOnClickListener(null);
    this.tvStartTimeView = null;
    this.tvEndTimeView.setOnClickListener(null);
    this.tvEndTimeView = null;
    this.tvSearchView.setOnClickListener(null);
    this.tvSearchView = null;
    this.imgClearEndView.setOnClickListener(null);
    this.imgClearEndView = null;

    // The superclass cleanup runs after this class's own fields are cleared.
    super.unbind();
  }
}
