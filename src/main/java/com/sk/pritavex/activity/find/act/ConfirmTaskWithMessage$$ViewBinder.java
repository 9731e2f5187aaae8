/*
 * Looks up the views of ConfirmTaskWithMessage's layout, stores them in the activity's fields, and
 * connects three of them to its one click handler, then undoes all of it on unbind. bind returns
 * an InnerUnbinder whose constructor does the lookups through the Finder against the given source.
 * The description string passed with each id names the field in the error the Finder raises if a
 * required view is missing. The back, edit and next views are kept in fields so unbind can detach
 * their listeners.
 */
package com.sk.pritavex.activity.find.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;

public class ConfirmTaskWithMessage$$ViewBinder<T extends ConfirmTaskWithMessage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConfirmTaskWithMessage> implements Unbinder {
    protected T target;

    /**
     * Saved so unbind can remove this view's click listener after the activity field has been
     * nulled.
     */
    private View view2131296308;

    private View view2131296406;

    private View view2131296576;

    /**
     * Each clickable view is looked up, cast into its field, saved and given a listener before the
     * shared local variable is reused for the next one.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      view2131296308 = view;
      // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
      // tap does not fire twice. All three listeners call onViewClicked, which switches on the
      // view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
      target.edit = finder.castView(view, R.id.edit, "field 'edit'");
      view2131296406 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.edName = finder.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", TextView.class);
      target.edPhone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextView.class);
      target.eventBg = finder.findRequiredViewAsType(source, R.id.event_bg, "field 'eventBg'", ImageView.class);
      target.eventName = finder.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
      target.next = finder.castView(view, R.id.next, "field 'next'");
      view2131296576 = view;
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
      // A second call throws, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.back = null;
      target.edit = null;
      target.edName = null;
      target.edPhone = null;
      target.eventBg = null;
      target.eventName = null;
      target.tvTime = null;
      target.tvLocation = null;
      target.next = null;

      // Removing the listeners from the saved views stops the anonymous classes from keeping the
      // activity reachable through those views.
      view2131296308.setOnClickListener(null);
      view2131296308 = null;
      view2131296406.setOnClickListener(null);
      view2131296406 = null;
      view2131296576.setOnClickListener(null);
      view2131296576 = null;

      this.target = null;
    }
  }
}
