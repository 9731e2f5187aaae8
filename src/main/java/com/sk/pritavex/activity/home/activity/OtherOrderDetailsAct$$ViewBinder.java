/*
 * Binds the views of OtherOrderDetailsAct's layout to its fields with ButterKnife, including the
 * status text view, and sends clicks on back, tv_action and event_ll to the activity's
 * onViewClicked. bind delegates to InnerUnbinder. Its constructor performs every lookup and sets
 * every listener in one pass. unbind later nulls each bound field, removes the three listeners and
 * releases the target, and it refuses a second call.
 */
package com.sk.pritavex.activity.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;

public class OtherOrderDetailsAct$$ViewBinder<T extends OtherOrderDetailsAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep this unbinder, since only it can clear the fields and listeners set up
    // below.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OtherOrderDetailsAct> implements Unbinder {
    protected T target;

    /**
     * These three fields hold the clickable views back, tv_action and event_ll, kept only so
     * unbind can remove their listeners.
     */
    private View view2131296308;

    private View view2131296777;

    private View view2131296415;

    /**
     * Each required lookup throws when its id is missing from source, so the layout must contain
     * all eleven ids or binding fails before the activity uses any field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      view2131296308 = view;
      // The debouncing listener drops a click arriving right after one it already handled, so a
      // quick double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
      target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
      view2131296777 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Display-only views are found and cast in a single call and need no stored reference for
      // unbind.
      target.eventBg = finder.findRequiredViewAsType(source, R.id.event_bg, "field 'eventBg'", ImageView.class);
      target.eventName = finder.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      view = finder.findRequiredView(source, R.id.event_ll, "field 'eventLl' and method 'onViewClicked'");
      target.eventLl = finder.castView(view, R.id.event_ll, "field 'eventLl'");
      view2131296415 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
      target.payPrice = finder.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
      // tv_status is the one binding this class adds; it is display-only and gets no listener.
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call throws instead of touching
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.back = null;
      target.tvAction = null;
      target.eventBg = null;
      target.eventName = null;
      target.tvTime = null;
      target.tvLocation = null;
      target.tvPrice = null;
      target.eventLl = null;
      target.tvNum = null;
      target.payPrice = null;
      target.tvStatus = null;

      // Each listener captures target, so removing it before dropping the reference stops the
      // views from keeping the activity reachable.
      view2131296308.setOnClickListener(null);
      view2131296308 = null;
      view2131296777.setOnClickListener(null);
      view2131296777 = null;
      view2131296415.setOnClickListener(null);
      view2131296415 = null;

      // Clearing target last is what makes the next unbind call hit the check above.
      this.target = null;
    }
  }
}
