/*
 * Binds ConfirmTaskWithoutMessageAct's view fields to the views with matching ids under source,
 * and sends clicks on back and next to its onViewClicked. bind builds an InnerUnbinder whose
 * constructor does every lookup, and that same object is returned as the handle whose unbind
 * undoes the fields and listeners.
 */
package com.sk.pritavex.activity.find.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;

public class ConfirmTaskWithoutMessageAct$$ViewBinder<T extends ConfirmTaskWithoutMessageAct> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmTaskWithoutMessageAct> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after target.back has already been nulled.
     */
    private View backView;

    private View nextView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field cast and the listener below, so both refer to the same
      // view instance; the description string names the field and method for the error raised when
      // the id is missing.
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is a final parameter so this anonymous listener can capture it; each debounced
          // click is forwarded with the clicked view.
          target.onViewClicked(p0);
        }
      });
      // The typed lookups fail at bind time if a view is missing or not of the given class.
      target.edName = finder.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
      target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
      target.eventBg = finder.findRequiredViewAsType(source, R.id.event_bg, "field 'eventBg'", ImageView.class);
      target.eventName = finder.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
      target.next = finder.castView(view, R.id.next, "field 'next'");
      nextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call fails here before anything is
      // half-cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.back = null;
      target.edName = null;
      target.edPhone = null;
      target.eventBg = null;
      target.eventName = null;
      target.tvTime = null;
      target.tvLocation = null;
      target.next = null;

      // Removing the listeners stops the views from holding the anonymous listeners, which capture
      // the activity.
      backView.setOnClickListener(null);
      backView = null;
      nextView.setOnClickListener(null);
      nextView = null;
      this.target = null;
    }
  }
}
