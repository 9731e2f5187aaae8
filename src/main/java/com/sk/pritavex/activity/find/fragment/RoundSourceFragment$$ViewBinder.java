/*
 * Wires a RoundSourceFragment to its layout. The constructor looks up each required view by id and
 * stores it in the fragment's package-visible fields. It also attaches debounced click listeners
 * to the three "more" rows, and all three forward to the fragment's onViewClicked. The unbinder
 * keeps its own references to those three clickable views, so unbind can still detach their
 * listeners after the fragment fields are cleared. bind must run before the fragment touches any
 * of these views, and unbind may run only once per binding.
 */
package com.sk.pritavex.activity.find.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.FixedProportionViewPager;

/**
 * Each bind call creates an InnerUnbinder, and its constructor does all the lookups against
 * source.
 */
public class RoundSourceFragment$$ViewBinder<T extends RoundSourceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * A non-null target means the binding is live; unbind sets it to null to mark it cleared.
   */
  protected static class InnerUnbinder<T extends RoundSourceFragment> implements Unbinder {
    protected T target;

    /**
     * The view is kept here because unbind nulls target.moreEvent before it removes this view's
     * listener.
     */
    private View moreEventView;

    private View moreTaskView;

    private View moreSysRycView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
      // quoted text names the field in that error.
      target.myPager = finder.findRequiredViewAsType(source, R.id.my_pager, "field 'myPager'", FixedProportionViewPager.class);
      target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
      // A single lookup serves both the field and the click method, and castView narrows the view
      // to the field's RelativeLayout type.
      view = finder.findRequiredView(source, R.id.more_event, "field 'moreEvent' and method 'onViewClicked'");
      target.moreEvent = finder.castView(view, R.id.more_event, "field 'moreEvent'");
      moreEventView = view;
      // The debouncing listener drops rapid repeat clicks, so one tap cannot open two
      // MoreSourceActivity screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.eventRyc = finder.findRequiredViewAsType(source, R.id.event_ryc, "field 'eventRyc'", RecyclerView.class);
      target.line3 = finder.findRequiredView(source, R.id.line3, "field 'line3'");
      view = finder.findRequiredView(source, R.id.more_task, "field 'moreTask' and method 'onViewClicked'");
      target.moreTask = finder.castView(view, R.id.more_task, "field 'moreTask'");
      moreTaskView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.taskRyc = finder.findRequiredViewAsType(source, R.id.task_ryc, "field 'taskRyc'", RecyclerView.class);
      target.line4 = finder.findRequiredView(source, R.id.line4, "field 'line4'");
      view = finder.findRequiredView(source, R.id.more_sys_ryc, "field 'moreSysRyc' and method 'onViewClicked'");
      target.moreSysRyc = finder.castView(view, R.id.more_sys_ryc, "field 'moreSysRyc'");
      moreSysRycView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.shareRyc = finder.findRequiredViewAsType(source, R.id.share_ryc, "field 'shareRyc'", RecyclerView.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
      target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same instance lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.myPager = null;
      target.line2 = null;
      target.moreEvent = null;
      target.eventRyc = null;
      target.line3 = null;
      target.moreTask = null;
      target.taskRyc = null;
      target.line4 = null;
      target.moreSysRyc = null;
      target.shareRyc = null;
      target.scrollView = null;
      target.swipe = null;

      // Clearing the listeners stops the views from holding the anonymous listeners, which capture
      // the fragment.
      moreEventView.setOnClickListener(null);
      moreEventView = null;
      moreTaskView.setOnClickListener(null);
      moreTaskView = null;
      moreSysRycView.setOnClickListener(null);
      moreSysRycView = null;

      this.target = null;
    }
  }
}
