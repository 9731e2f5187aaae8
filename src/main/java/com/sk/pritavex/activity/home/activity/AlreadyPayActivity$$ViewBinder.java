/*
 * Binds the views of an AlreadyPayActivity to its fields and routes clicks on two of them to its
 * onViewClicked method. bind creates an InnerUnbinder, whose constructor does all the lookups at
 * once. That unbinder keeps the target and the two clickable views so that unbind can later clear
 * each field and detach both listeners.
 */
package com.sk.pritavex.activity.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;

public class AlreadyPayActivity$$ViewBinder<T extends AlreadyPayActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Nothing is cached between calls, so each bind does a fresh set of lookups and returns a new
    // unbinder.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlreadyPayActivity> implements Unbinder {
    protected T target;

    /**
     * The back view is kept here only so unbind can remove its click listener.
     */
    private View view2131296308;

    private View view2131296330;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is absent from the source. The description string names
      // the field and method for that error message.
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      view2131296308 = view;
      // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the view to
      // onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cancel_action, "field 'cancelAction' and method 'onViewClicked'");
      target.cancelAction = finder.castView(view, R.id.cancel_action, "field 'cancelAction'");
      view2131296330 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType also casts the view to the given class.
      target.eventBg = finder.findRequiredViewAsType(source, R.id.event_bg, "field 'eventBg'", ImageView.class);
      target.eventName = finder.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.buyNum = finder.findRequiredViewAsType(source, R.id.buy_num, "field 'buyNum'", TextView.class);
      target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.back = null;
      target.cancelAction = null;
      target.eventBg = null;
      target.eventName = null;
      target.tvTime = null;
      target.tvLocation = null;
      target.tvPrice = null;
      target.buyNum = null;
      target.tvTotal = null;

      // The listeners hold the target, so they must be detached to release the activity.
      view2131296308.setOnClickListener(null);
      view2131296308 = null;
      view2131296330.setOnClickListener(null);
      view2131296330 = null;

      this.target = null;
    }
  }
}
