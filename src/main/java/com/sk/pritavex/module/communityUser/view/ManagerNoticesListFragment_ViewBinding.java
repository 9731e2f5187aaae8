/*
 * Binds the notice list fragment's search box, date controls, list and refresh layout from the
 * inflated layout, and forwards clicks on the two date labels, the search view and the two clear
 * icons to onViewClicked. The radio buttons and group are only stored; their behavior is set up in
 * the fragment. unbind nulls every field it set, detaches the five click listeners and then lets
 * the base class clear its own bindings; a second call throws.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class ManagerNoticesListFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public ManagerNoticesListFragment target;

  /**
   * These five views keep a reference of their own, so their click listeners can be removed in
   * unbind after the fragment fields are nulled.
   */
  public View viewTvStartTime;

  public View viewTvEndTime;

  public View viewTvSearch;

  public View viewImgClearEnd;

  public View viewImgClearStart;

  public ManagerNoticesListFragment_ViewBinding(final ManagerNoticesListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or has the wrong type, so layout ids
    // and these lookups must change together.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    // The view is found once, cast for the fragment field, and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    // Clicks go through a debouncing listener, so a second tap arriving while the first is still
    // being handled on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and the group get no click listener here; the fragment attaches a
    // check-change listener to the group itself.
    target.rbDateAll = Utils.findRequiredViewAsType(source, R.id.rbDateAll, "field 'rbDateAll'", RadioButton.class);
    target.rbDateNear7Day = Utils.findRequiredViewAsType(source, R.id.rbDateNear7Day, "field 'rbDateNear7Day'", RadioButton.class);
    target.rbOneMonth = Utils.findRequiredViewAsType(source, R.id.rbOneMonth, "field 'rbOneMonth'", RadioButton.class);
    target.rbThreeMonth = Utils.findRequiredViewAsType(source, R.id.rbThreeMonth, "field 'rbThreeMonth'", RadioButton.class);
    target.rbSixMonth = Utils.findRequiredViewAsType(source, R.id.rbSixMonth, "field 'rbSixMonth'", RadioButton.class);
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rgDate, "field 'rgDate'", RadioGroup.class);
    // The layout id recycler_view fills the field recycleview, and refresh_layout fills
    // smartRefreshLayout.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Both clear icons are routed to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_clear_end, "field 'img_clear_end' and method 'onViewClicked'");
    target.img_clear_end = Utils.castView(view, R.id.img_clear_end, "field 'img_clear_end'", ImageView.class);
    viewImgClearEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_start, "field 'img_clear_start' and method 'onViewClicked'");
    target.img_clear_start = Utils.castView(view, R.id.img_clear_start, "field 'img_clear_start'", ImageView.class);
    viewImgClearStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerNoticesListFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTitle = null;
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

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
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

    // The base class releases its own bindings only after this subclass is done.
    super.unbind();
  }
}
