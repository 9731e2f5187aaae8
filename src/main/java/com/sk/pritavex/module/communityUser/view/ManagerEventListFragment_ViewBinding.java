/*
 * Wires a ManagerEventListFragment to its inflated layout. The constructor looks up each annotated
 * view by id, casts it and stores it on the fragment. Each of the five clickable views gets its
 * own listener object built from this binding and the fragment. Those five views are also kept in
 * fields so unbind can detach their listeners later. unbind clears every fragment field and
 * listener, then hands over to the base binding.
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

import app.community.listener.ManagerEventEndTimeClickListener;
import app.community.listener.ManagerEventSearchClickListener;
import app.community.listener.ManagerEventClearEndClickListener;
import app.community.listener.ManagerEventClearStartClickListener;
import app.community.listener.ManagerEventStartTimeClickListener;

public class ManagerEventListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind. A null value marks the binding as already
   * released.
   */
  public ManagerEventListFragment target;

  /**
   * The clickable views are held here only so unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  public View viewTvStartTime;

  public View viewTvEndTime;

  public View viewTvSearch;

  public View viewImgClearEnd;

  public View viewImgClearStart;

  public ManagerEventListFragment_ViewBinding(final ManagerEventListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    // castView throws at bind time if the found view is not a TextView.
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new ManagerEventStartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new ManagerEventEndTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new ManagerEventSearchClickListener(this, target));
    // Fields without click handlers use findRequiredViewAsType, which finds and casts in one step.
    target.rbDateAll = Utils.findRequiredViewAsType(source, R.id.rbDateAll, "field 'rbDateAll'", RadioButton.class);
    target.rbDateNear7Day = Utils.findRequiredViewAsType(source, R.id.rbDateNear7Day, "field 'rbDateNear7Day'", RadioButton.class);
    target.rbOneMonth = Utils.findRequiredViewAsType(source, R.id.rbOneMonth, "field 'rbOneMonth'", RadioButton.class);
    target.rbThreeMonth = Utils.findRequiredViewAsType(source, R.id.rbThreeMonth, "field 'rbThreeMonth'", RadioButton.class);
    target.rbSixMonth = Utils.findRequiredViewAsType(source, R.id.rbSixMonth, "field 'rbSixMonth'", RadioButton.class);
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rgDate, "field 'rgDate'", RadioGroup.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_clear_end, "field 'img_clear_end' and method 'onViewClicked'");
    target.img_clear_end = Utils.castView(view, R.id.img_clear_end, "field 'img_clear_end'", ImageView.class);
    viewImgClearEnd = view;
    view.setOnClickListener(new ManagerEventClearEndClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_clear_start, "field 'img_clear_start' and method 'onViewClicked'");
    target.img_clear_start = Utils.castView(view, R.id.img_clear_start, "field 'img_clear_start'", ImageView.class);
    viewImgClearStart = view;
    view.setOnClickListener(new ManagerEventClearStartClickListener(this, target));
  }

  @Override
  public void unbind() {
    ManagerEventListFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.img_clear_start = null;

    // Listeners are detached from the retained views, so clicks no longer reach them after
    // release.
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewImgClearEnd.setOnClickListener(null);
    viewImgClearEnd = null;
    viewImgClearStart.setOnClickListener(null);
    viewImgClearStart = null;

    // The base class cleanup runs last, after this class's own fields are released.
    super.unbind();
  }
}
