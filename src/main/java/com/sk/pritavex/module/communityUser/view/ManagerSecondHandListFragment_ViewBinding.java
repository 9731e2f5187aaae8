/*
 * Binds the fragment's view fields to views in its layout and puts click listeners on four of
 * them, then undoes this in unbind. The constructor fills the fragment's fields, keeps the four
 * clickable views in its own fields and passes both this binding and the fragment to each
 * listener. unbind clears the fragment's fields, removes the listeners and drops those views, and
 * may run only once per binding.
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

import app.community.listener.SecondHandListStartTimeClickListener;
import app.community.listener.SecondHandListEndTimeClickListener;
import app.community.listener.SecondHandListSearchClick;
import app.community.listener.SecondHandListClearEndClick;

public class ManagerSecondHandListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment; it becomes null in unbind, which is how a second unbind is caught.
   */
  public ManagerSecondHandListFragment fragment;

  /**
   * The clickable views are kept so unbind can remove each listener from the exact view it was set
   * on.
   */
  public View viewStartTime;

  public View viewEndTime;

  public View viewSearch;

  public View viewClearEnd;

  public ManagerSecondHandListFragment_ViewBinding(final ManagerSecondHandListFragment target,
      View source) {
    super(target, source);

    this.fragment = target;

    View view;
    // findRequiredView fails with this description, which names the field and method, when the
    // layout lacks the id, so a missing view shows up here rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    // Each listener holds this binding and the fragment; the listener classes decide which
    // fragment method a click reaches.
    view.setOnClickListener(new SecondHandListStartTimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new SecondHandListEndTimeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new SecondHandListSearchClick(this,target));
    // Views without a click handler are found and type-checked in one call and are not kept in
    // this binding.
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
    viewClearEnd = view;
    view.setOnClickListener(new SecondHandListClearEndClick(this,target));
  }

  @Override
  public void unbind() {
    ManagerSecondHandListFragment target = this.fragment;
    // A second unbind finds fragment null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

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

    // Removing the listeners drops the references they hold to this binding and the fragment.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClearEnd.setOnClickListener(null);
    viewClearEnd = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
