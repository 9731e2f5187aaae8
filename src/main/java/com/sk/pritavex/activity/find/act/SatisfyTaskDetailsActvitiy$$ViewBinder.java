/*
 * Connects the event detail screen's views to fields on the target activity and sends their clicks
 * to it. bind creates an InnerUnbinder whose constructor finds each view by id in source through
 * the Finder and stores it in the matching target field. For ten of those views it also installs a
 * debouncing click listener that forwards to target.onViewClicked. The unbinder keeps its own
 * references to those ten clickable views so that unbind can detach their listeners after nulling
 * the target's fields. unbind may run only once per bind; a second call throws.
 */
package com.sk.pritavex.activity.find.act;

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
 * The type bound lets this binder write directly into the package-visible view fields declared on
 * SatisfyTaskDetailsActvitiy, or on a subclass of it.
 */
public class SatisfyTaskDetailsActvitiy$$ViewBinder<T extends SatisfyTaskDetailsActvitiy> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a fresh unbinder, and the bindings made by that call are released only
    // through the Unbinder it returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SatisfyTaskDetailsActvitiy> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as the sign that the bindings were
     * already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the event location view; the other
     * nine View fields below serve the same purpose for their own views.
     */
    private View eventLocationView;
    private View addCareView;
    private View askLlView;
    private View baoMingView;
    private View cancelCareView;
    private View backView;
    private View shareView;
    private View addCollectView;
    private View cancelCollectView;
    private View openNameView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when no view with this id exists or when the view is not of
      // the given class; the quoted text names the field in that failure message.
      target.eventBg = finder.findRequiredViewAsType(source, R.id.event_bg, "field 'eventBg'", FixedProportionImageView.class);
      target.eventName = finder.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
      target.createTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
      target.eventTime = finder.findRequiredViewAsType(source, R.id.event_time, "field 'eventTime'", TextView.class);
      // A clickable view is fetched untyped first so the same View can be stored for later
      // listener removal and then cast for the field; the description names both the field and the
      // click method it serves.
      View view = finder.findRequiredView(source, R.id.event_location, "field 'eventLocation' and method 'onViewClicked'");
      target.eventLocation = (TextView) finder.castView(view, R.id.event_location, "field 'eventLocation'");
      eventLocationView = view;
      // The debouncing listener ignores further clicks until it is re-enabled after the current
      // one, so a quick double tap calls onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All ten listeners call the same method, and onViewClicked tells them apart by
          // v.getId().
          target.onViewClicked(v);
        }
      });
      target.eventPep = finder.findRequiredViewAsType(source, R.id.event_pep, "field 'eventPep'", TextView.class);
      target.eventPrice = finder.findRequiredViewAsType(source, R.id.event_price, "field 'eventPrice'", TextView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      view = finder.findRequiredView(source, R.id.open_name, "field 'openName' and method 'onViewClicked'");
      target.openName = (TextView) finder.castView(view, R.id.open_name, "field 'openName'");
      openNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.add_care, "field 'addCare' and method 'onViewClicked'");
      target.addCare = (TextView) finder.castView(view, R.id.add_care, "field 'addCare'");
      addCareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.htmlText = finder.findRequiredViewAsType(source, R.id.html_text, "field 'htmlText'", HtmlTextView.class);
      view = finder.findRequiredView(source, R.id.ask_ll, "field 'askLl' and method 'onViewClicked'");
      target.askLl = (FrameLayout) finder.castView(view, R.id.ask_ll, "field 'askLl'");
      askLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // collect is bound as a field only; it gets no click listener, so this unbinder keeps no
      // View reference for it.
      target.collect = finder.findRequiredViewAsType(source, R.id.collect, "field 'collect'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.bao_ming, "field 'baoMing' and method 'onViewClicked'");
      target.baoMing = (TextView) finder.castView(view, R.id.bao_ming, "field 'baoMing'");
      baoMingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.cancel_care, "field 'cancelCare' and method 'onViewClicked'");
      target.cancelCare = (TextView) finder.castView(view, R.id.cancel_care, "field 'cancelCare'");
      cancelCareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
      target.share = (ImageView) finder.castView(view, R.id.share, "field 'share'");
      shareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.add_collect, "field 'addCollect' and method 'onViewClicked'");
      target.addCollect = (TextView) finder.castView(view, R.id.add_collect, "field 'addCollect'");
      addCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.cancel_collect, "field 'cancelCollect' and method 'onViewClicked'");
      target.cancelCollect = (TextView) finder.castView(view, R.id.cancel_collect, "field 'cancelCollect'");
      cancelCollectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a repeated call stops here instead of touching
      // View fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the target's view fields means the activity no longer holds these views, and any
      // later read of them from the activity sees null.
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
      target.htmlText = null;
      target.askLl = null;
      target.collect = null;
      target.baoMing = null;
      target.cancelCare = null;
      target.back = null;
      target.share = null;
      target.addCollect = null;
      target.cancelCollect = null;

      // Listeners are removed before the references are dropped, because each anonymous listener
      // captures target and would otherwise keep it reachable through its view.
      eventLocationView.setOnClickListener(null);
      eventLocationView = null;
      addCareView.setOnClickListener(null);
      addCareView = null;
      askLlView.setOnClickListener(null);
      askLlView = null;
      baoMingView.setOnClickListener(null);
      baoMingView = null;
      cancelCareView.setOnClickListener(null);
      cancelCareView = null;
      backView.setOnClickListener(null);
      backView = null;
      shareView.setOnClickListener(null);
      shareView = null;
      addCollectView.setOnClickListener(null);
      addCollectView = null;
      cancelCollectView.setOnClickListener(null);
      cancelCollectView = null;
      openNameView.setOnClickListener(null);
      openNameView = null;

      // Cleared last so the guard at the top of unbind catches any later call.
      this.target = null;
    }
  }
}
