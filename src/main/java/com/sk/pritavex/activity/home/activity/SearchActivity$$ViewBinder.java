/*
 * Connects a SearchActivity to the views of its layout. bind creates an InnerUnbinder, whose
 * constructor finds each required view in the source, stores it in the matching activity field and
 * gives the cancel view a debounced click handler that calls onViewClicked. The unbinder keeps the
 * target and the cancel view so that unbind can later clear every field and detach that listener.
 * unbind works only once.
 */
package com.sk.pritavex.activity.home.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.FlowLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder holds the target, and calling unbind on it reverses every assignment
    // made in its constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target's field because unbind nulls that field first and still needs
     * this view to remove its click listener.
     */
    private View cancelView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails instead of returning null when the id is missing from the layout,
      // and the description string names the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
      target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
      cancelView = view;
      // The debouncing listener ignores further clicks until the current one has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.myTable = finder.findRequiredViewAsType(source, R.id.my_table, "field 'myTable'", TabLayout.class);
      target.myPager = finder.findRequiredViewAsType(source, R.id.my_pager, "field 'myPager'", ViewPager.class);
      target.searchLl = finder.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
      target.hotLl = finder.findRequiredViewAsType(source, R.id.hot_ll, "field 'hotLl'", FlowLayout.class);
      target.nullLl = finder.findRequiredViewAsType(source, R.id.null_ll, "field 'nullLl'", LinearLayout.class);
      target.edSearch = finder.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
      target.searchHis = finder.findRequiredViewAsType(source, R.id.search_his, "field 'searchHis'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cancel = null;
      target.myTable = null;
      target.myPager = null;
      target.searchLl = null;
      target.hotLl = null;
      target.nullLl = null;
      target.edSearch = null;
      target.searchHis = null;

      // Removing the listener drops the anonymous class's reference to target, which would
      // otherwise keep the activity reachable through the view.
      cancelView.setOnClickListener(null);
      cancelView = null;

      this.target = null;
    }
  }
}
