/*
 * Attaches the vote-list fragment to its layout. The constructor looks up each required view by id
 * and casts it into the matching public field of the fragment. Each of the five clickable views
 * gets its own listener object, built from this binding and the fragment. Those views are also
 * kept in fields here so that unbind can detach their listeners. unbind must be called only once:
 * it clears the fragment's view fields, detaches the listeners and then lets the base binding
 * finish.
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

import app.community.listener.ManagerVoteListClearEndClickListener;
import app.community.listener.ManagerVoteListClearStartClickListener;
import app.community.listener.ManagerVoteListStartTimeClickListener;
import app.community.listener.ManagerVoteListEndTimeClickListener;
import app.community.listener.ManagerVoteListSearchClickListener;

public class ManagerVoteListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value is how a second unbind is detected.
   */
  public ManagerVoteListFragment boundTarget;

  /**
   * Held only so that unbind can remove the click listeners set on these views; the fragment keeps
   * its own references separately.
   */
  public View tvStartTimeView;
  public View tvEndTimeView;
  public View tvSearchView;
  public View imgClearEndView;
  public View imgClearStartView;

  public ManagerVoteListFragment_ViewBinding(final ManagerVoteListFragment target, View source) {
    super(target, source);

    boundTarget = target;

    View view;
    // findRequiredView fails when the id is absent from the layout and uses the description string
    // in its message, so a renamed id breaks binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new ManagerVoteListStartTimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new ManagerVoteListEndTimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new ManagerVoteListSearchClickListener(this,target));
    // These views have no click handling, so each is looked up and cast in one step and not kept
    // here.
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
    imgClearEndView = view;
    view.setOnClickListener(new ManagerVoteListClearEndClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.img_clear_start, "field 'img_clear_start' and method 'onViewClicked'");
    target.img_clear_start = Utils.castView(view, R.id.img_clear_start, "field 'img_clear_start'", ImageView.class);
    imgClearStartView = view;
    view.setOnClickListener(new ManagerVoteListClearStartClickListener(this,target));
  }

  @Override
  public void unbind() {
    ManagerVoteListFragment target = boundTarget;
    // Clearing boundTarget first makes any second call fail here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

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

    // Listeners are removed before the view fields are dropped, so the views stop referencing this
    // binding and the fragment through them.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgClearEndView.setOnClickListener(null);
    imgClearEndView = null;
    imgClearStartView.setOnClickListener(null);
    imgClearStartView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
