/*
 * Wires the album-details screen's views and click handlers for ButterKnife and clears them again
 * on unbind. bind hands the work to InnerUnbinder, whose constructor looks up each required view
 * in source, stores it in the matching field of the activity, and attaches a debounced click
 * listener to the eight clickable ones, each routing to target.onViewClicked. unbind reverses
 * this: it nulls the activity's fields, detaches those listeners and drops its own references.
 * bind must run after the layout is inflated, and unbind can be called only once per binding.
 */
package com.sk.pritavex.activity.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;

/**
 * Type parameter T lets subclasses of AblumDetailsActivity reuse the same binding logic, since
 * every access goes through T's inherited fields and onViewClicked.
 */
public class AblumDetailsActivity$$ViewBinder<T extends AblumDetailsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen eagerly in the InnerUnbinder constructor, so a missing or mistyped view
    // fails here rather than later on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus its own copy of every view that received a click listener, so
   * unbind can detach them even after the activity's fields are nulled.
   */
  protected static class InnerUnbinder<T extends AblumDetailsActivity> implements Unbinder {
    protected T target;
    /**
     * Kept apart from target.back because unbind clears the activity field first and then still
     * needs this reference to remove the listener.
     */
    private View backView;
    private View myHeadView;
    private View addCareView;
    private View cancelCareView;
    private View praiseView;
    private View cancelPraiseView;
    private View addCollectView;
    private View cancelCollectView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws with this description if R.id.back is absent from source, naming
      // both the field and the method that depend on it.
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      // castView converts the plain View to the field's declared type, here ImageView, and reports
      // the description on a type mismatch.
      target.back = finder.castView(view, R.id.back, "field 'back'");
      backView = view;
      // The debouncing listener suppresses further clicks until the main thread's next pass, so a
      // fast double tap triggers onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.my_head, "field 'myHead' and method 'onViewClicked'");
      target.myHead = finder.castView(view, R.id.my_head, "field 'myHead'");
      myHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
      // and needs no stored View reference for unbind.
      target.myName = finder.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.fromGroup = finder.findRequiredViewAsType(source, R.id.from_group, "field 'fromGroup'", TextView.class);
      // addCare and cancelCare are both bound and both routed to onViewClicked; the activity
      // decides which one is visible.
      view = finder.findRequiredView(source, R.id.add_care, "field 'addCare' and method 'onViewClicked'");
      target.addCare = finder.castView(view, R.id.add_care, "field 'addCare'");
      addCareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cancel_care, "field 'cancelCare' and method 'onViewClicked'");
      target.cancelCare = finder.castView(view, R.id.cancel_care, "field 'cancelCare'");
      cancelCareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
      // gridView and the two lists below are only bound here; their layout managers and adapters
      // are set later by the activity.
      target.gridView = finder.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.praise, "field 'praise' and method 'onViewClicked'");
      target.praise = finder.castView(view, R.id.praise, "field 'praise'");
      praiseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.praiseRyc = finder.findRequiredViewAsType(source, R.id.praise_ryc, "field 'praiseRyc'", RecyclerView.class);
      target.commentRyc = finder.findRequiredViewAsType(source, R.id.comment_ryc, "field 'commentRyc'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.cancel_praise, "field 'cancelPraise' and method 'onViewClicked'");
      target.cancelPraise = finder.castView(view, R.id.cancel_praise, "field 'cancelPraise'");
      cancelPraiseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.edComment = finder.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
      view = finder.findRequiredView(source, R.id.add_collect, "field 'addCollect' and method 'onViewClicked'");
      target.addCollect = finder.castView(view, R.id.add_collect, "field 'addCollect'");
      addCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cancel_collect, "field 'cancelCollect' and method 'onViewClicked'");
      target.cancelCollect = finder.castView(view, R.id.cancel_collect, "field 'cancelCollect'");
      cancelCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The local copy and the null check make a second unbind fail with IllegalStateException
      // instead of silently running again.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field lets the activity release its views once it is destroyed.
      target.back = null;
      target.myHead = null;
      target.myName = null;
      target.tvTime = null;
      target.fromGroup = null;
      target.addCare = null;
      target.cancelCare = null;
      target.tvContent = null;
      target.gridView = null;
      target.praise = null;
      target.praiseRyc = null;
      target.commentRyc = null;
      target.cancelPraise = null;
      target.edComment = null;
      target.addCollect = null;
      target.cancelCollect = null;

      // Removing each listener breaks the link from the view back to the anonymous listener, which
      // holds the activity through target.
      backView.setOnClickListener(null);
      backView = null;
      myHeadView.setOnClickListener(null);
      myHeadView = null;
      addCareView.setOnClickListener(null);
      addCareView = null;
      cancelCareView.setOnClickListener(null);
      cancelCareView = null;
      praiseView.setOnClickListener(null);
      praiseView = null;
      cancelPraiseView.setOnClickListener(null);
      cancelPraiseView = null;
      addCollectView.setOnClickListener(null);
      addCollectView = null;
      cancelCollectView.setOnClickListener(null);
      cancelCollectView = null;

      // Clearing target last is what the null check at the top of unbind relies on to detect a
      // repeated call.
      this.target = null;
    }
  }
}
