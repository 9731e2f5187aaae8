/*
 * Wires a CommunityFragment's views into its fields. bind creates an InnerUnbinder, and its
 * constructor looks up each required view by id, casts it into the matching fragment field, and
 * routes clicks on the menu and search views to onViewClicked. unbind nulls those fields, detaches
 * the two click listeners, and may be called only once per binding.
 */
package com.sk.pritavex.activity.community;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.FixedProportionViewPager;
import com.sk.pritavex.view.NoticeView;

public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityFragment> implements Unbinder {
    protected T target;

    /**
     * The menu and search views are kept here so unbind can still reach them to detach their
     * listeners after the fragment fields are nulled.
     */
    private View menuView;

    private View searchView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source. The description string names
      // the field and method for that failure message.
      view = finder.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
      target.menu = finder.castView(view, R.id.menu, "field 'menu'");
      menuView = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
      target.search = finder.castView(view, R.id.search, "field 'search'");
      searchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These four lookups find and cast in one step. The class argument must match the declared
      // field type in CommunityFragment.
      target.groupSpinner = finder.findRequiredViewAsType(source, R.id.group_spinner, "field 'groupSpinner'", Spinner.class);
      target.myTable = finder.findRequiredViewAsType(source, R.id.my_table, "field 'myTable'", TabLayout.class);
      target.myPager = finder.findRequiredViewAsType(source, R.id.my_pager, "field 'myPager'", ViewPager.class);
      target.bannerPg = finder.findRequiredViewAsType(source, R.id.banner_pg, "field 'bannerPg'", FixedProportionViewPager.class);
      target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
      target.noticeView = finder.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of the first unbind, so a second call throws here instead of
      // touching cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.menu = null;
      target.search = null;
      target.groupSpinner = null;
      target.myTable = null;
      target.myPager = null;
      target.bannerPg = null;
      target.appbar = null;
      target.noticeView = null;

      // Detaching the listeners stops the views from holding the fragment through the anonymous
      // listener objects.
      menuView.setOnClickListener(null);
      menuView = null;
      searchView.setOnClickListener(null);
      searchView = null;

      this.target = null;
    }
  }
}
