/*
 * Finds the views of a TaskDetailsActivity through a ButterKnife Finder and stores them in the
 * activity's fields. It keeps its own reference to each clickable view so the listeners can be
 * detached later. bind does no lookups itself: the InnerUnbinder constructor performs every lookup
 * and attaches every listener in one pass. unbind reverses that work by nulling the activity's
 * fields, clearing each stored listener and dropping the target. The calls must run as bind first,
 * then unbind once; a second unbind throws.
 */
package com.sk.pritavex.activity.find.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.FixedProportionImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds TaskDetailsActivity's views and sends all eleven clickable ids to onViewClicked.
 */
public class TaskDetailsActivity$$ViewBinder<T extends TaskDetailsActivity> implements ViewBinder<T> {
  /**
   * The returned Unbinder is the only handle that can later clear these bindings, so the caller
   * has to keep it until teardown.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views from construction until unbind; a null target marks
   * the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends TaskDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * These View references live between bind and unbind only so unbind can remove their click
     * listeners.
     */
    private View view2131296287;

    private View view2131296554;

    private View view2131296304;

    private View view2131296311;

    private View view2131296331;

    private View view2131296308;

    private View view2131296707;

    private View view2131296288;

    private View view2131296332;

    private View view2131296530;

    /**
     * The only field not named by a number; it still follows the same find, cast, listen pattern
     * and is cleared last in unbind.
     */
    private View openNameView;

    /**
     * target is assigned before any lookup. Every findRequired call fails at once if its view is
     * absent, so a layout missing any one of these ids stops the binding partway through.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.eventBg = finder.findRequiredViewAsType(source, R.id.event_bg, "field 'eventBg'", FixedProportionImageView.class);
      target.eventName = finder.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
      target.createTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
      target.eventTime = finder.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
      target.eventLocation = finder.findRequiredViewAsType(source, R.id.event_location, "field 'eventLocation'", TextView.class);
      target.eventPep = finder.findRequiredViewAsType(source, R.id.event_pep, "field 'eventPep'", TextView.class);
      target.eventPrice = finder.findRequiredViewAsType(source, R.id.event_price, "field 'eventPrice'", TextView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      // Each clickable field is looked up once as a plain View, cast to the field's type with
      // castView, then given a listener. The description names both the field and the method, so a
      // failed lookup reports both.
      openNameView = finder.findRequiredView(source, R.id.open_name, "field 'openName' and method 'onViewClicked'");
      target.openName = finder.castView(openNameView, R.id.open_name, "field 'openName'");
      // ButterKnife's debouncing listener drops further clicks until the main thread has handled
      // the current one. That gate is shared by every such listener, so two quick taps on
      // different buttons deliver only the first.
      openNameView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the same method; onViewClicked tells the buttons apart by
          // view id.
          target.onViewClicked(p0);
        }
      });
      view2131296287 = finder.findRequiredView(source, R.id.add_care, "field 'addCare' and method 'onViewClicked'");
      target.addCare = finder.castView(view2131296287, R.id.add_care, "field 'addCare'");
      view2131296287.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.baoNum = finder.findRequiredViewAsType(source, R.id.bao_num, "field 'baoNum'", TextView.class);
      view2131296554 = finder.findRequiredView(source, R.id.more_pep, "field 'morePep' and method 'onViewClicked'");
      target.morePep = finder.castView(view2131296554, R.id.more_pep, "field 'morePep'");
      view2131296554.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.pepRyc = finder.findRequiredViewAsType(source, R.id.pep_ryc, "field 'pepRyc'", RecyclerView.class);
      target.htmlText = finder.findRequiredViewAsType(source, R.id.html_text, "field 'htmlText'", HtmlTextView.class);
      view2131296304 = finder.findRequiredView(source, R.id.ask_ll, "field 'askLl' and method 'onViewClicked'");
      target.askLl = finder.castView(view2131296304, R.id.ask_ll, "field 'askLl'");
      view2131296304.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.collect = finder.findRequiredViewAsType(source, R.id.collect, "field 'collect'", FrameLayout.class);
      view2131296311 = finder.findRequiredView(source, R.id.bao_ming, "field 'baoMing' and method 'onViewClicked'");
      target.baoMing = finder.castView(view2131296311, R.id.bao_ming, "field 'baoMing'");
      view2131296311.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131296331 = finder.findRequiredView(source, R.id.cancel_care, "field 'cancelCare' and method 'onViewClicked'");
      target.cancelCare = finder.castView(view2131296331, R.id.cancel_care, "field 'cancelCare'");
      view2131296331.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131296308 = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view2131296308, R.id.back, "field 'back'");
      view2131296308.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131296707 = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
      target.share = finder.castView(view2131296707, R.id.share, "field 'share'");
      view2131296707.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131296288 = finder.findRequiredView(source, R.id.add_collect, "field 'addCollect' and method 'onViewClicked'");
      target.addCollect = finder.castView(view2131296288, R.id.add_collect, "field 'addCollect'");
      view2131296288.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131296332 = finder.findRequiredView(source, R.id.cancel_collect, "field 'cancelCollect' and method 'onViewClicked'");
      target.cancelCollect = finder.castView(view2131296332, R.id.cancel_collect, "field 'cancelCollect'");
      view2131296332.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // location_ll is bound for its click only; no activity field receives it, so this reference
      // is its sole holder.
      view2131296530 = finder.findRequiredView(source, R.id.location_ll, "method 'onViewClicked'");
      view2131296530.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of this method, so any repeated call fails here before
      // touching fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments, any code in the activity that reads one of these fields gets
      // null.
      target.eventBg = null;
      target.eventName = null;
      target.createTime = null;
      target.eventTime = null;
      target.eventLocation = null;
      target.eventPep = null;
      target.eventPrice = null;
      target.tvTip = null;
      target.openName = null;
      target.addCare = null;
      target.baoNum = null;
      target.morePep = null;
      target.pepRyc = null;
      target.htmlText = null;
      target.askLl = null;
      target.collect = null;
      target.baoMing = null;
      target.cancelCare = null;
      target.back = null;
      target.share = null;
      target.addCollect = null;
      target.cancelCollect = null;

      // Listeners are removed before the references are dropped because each anonymous listener
      // captures target; otherwise the views would keep the activity reachable.
      view2131296287.setOnClickListener(null);
      view2131296287 = null;
      view2131296554.setOnClickListener(null);
      view2131296554 = null;
      view2131296304.setOnClickListener(null);
      view2131296304 = null;
      view2131296311.setOnClickListener(null);
      view2131296311 = null;
      view2131296331.setOnClickListener(null);
      view2131296331 = null;
      view2131296308.setOnClickListener(null);
      view2131296308 = null;
      view2131296707.setOnClickListener(null);
      view2131296707 = null;
      view2131296288.setOnClickListener(null);
      view2131296288 = null;
      view2131296332.setOnClickListener(null);
      view2131296332 = null;
      view2131296530.setOnClickListener(null);
      view2131296530 = null;
      openNameView.setOnClickListener(null);
      openNameView = null;

      // Done last so that the null check above guards against a repeated unbind.
      this.target = null;
    }
  }
}
