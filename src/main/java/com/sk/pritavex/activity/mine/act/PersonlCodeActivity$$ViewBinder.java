/*
 * Connects PersonlCodeActivity's annotated fields to the matching views in its layout, wires the
 * back view's click to onViewClicked, and undoes both on unbind. bind builds an InnerUnbinder
 * whose constructor does every lookup at once, so the views must already exist when bind runs.
 * unbind nulls the fields, detaches the listener and may be called only once.
 */
package com.sk.pritavex.activity.mine.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.StarBar;

public class PersonlCodeActivity$$ViewBinder<T extends PersonlCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonlCodeActivity> implements Unbinder {
    protected T target;

    /**
     * The back view is kept so unbind can remove its click listener.
     */
    private View view;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the id is absent, so each lookup below is
      // mandatory for the layout.
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      this.view = view;
      // The debouncing listener ignores clicks that follow too quickly after the first, so a
      // double tap finishes the activity once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.groupImage = finder.findRequiredViewAsType(source, R.id.group_image, "field 'groupImage'", ImageView.class);
      target.groupName = finder.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
      target.desStar = finder.findRequiredViewAsType(source, R.id.des_star, "field 'desStar'", StarBar.class);
      target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
      target.imgCode = finder.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds the target already null and throws, which makes unbind single-use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.back = null;
      target.tvTitle = null;
      target.groupImage = null;
      target.groupName = null;
      target.desStar = null;
      target.ll = null;
      target.imgCode = null;

      view.setOnClickListener(null);
      view = null;

      this.target = null;
    }
  }
}
