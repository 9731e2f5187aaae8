/*
 * Butter Knife view binding for NoticeDetailsActivity: bind hands the work to an InnerUnbinder.
 * Its constructor finds the back button, title, time, HTML body and header image in the source and
 * writes them into the activity's fields. Its unbind clears those fields and the click listener
 * again.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

// Generated code from Butter Knife. Do not modify!
public class NoticeDetailsActivity$$ViewBinder<T extends NoticeDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NoticeDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back view so that unbind can remove the click listener it was given.
     */
    private View view2131296308;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      view2131296308 = view;
      // The debouncing listener sends a tap on back to onViewClicked and filters out rapid
      // repeated taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.htmlText = finder.findRequiredViewAsType(source, R.id.html_text, "field 'htmlText'", HtmlTextView.class);
      target.itemBg = finder.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first call sets target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.back = null;
      target.tvTitle = null;
      target.tvTime = null;
      target.htmlText = null;
      target.itemBg = null;

      // Removing the listener drops the anonymous class's captured reference to target, so a
      // retained view can no longer call into the activity.
      view2131296308.setOnClickListener(null);
      view2131296308 = null;

      this.target = null;
    }
  }
}
