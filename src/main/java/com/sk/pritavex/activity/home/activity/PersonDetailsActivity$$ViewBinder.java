/*
 * Wires the views of PersonDetailsActivity through the ButterKnife library and undoes that wiring
 * on request. bind creates an InnerUnbinder, whose constructor looks up each required view in the
 * source, casts it and stores it in the matching field of the target activity. For the four
 * clickable views (back, add_care, cancel_care, qr_code) it also remembers the view and attaches a
 * listener that forwards the click to target.onViewClicked. unbind reverses both steps and can
 * only succeed once per binding.
 */
package com.sk.pritavex.activity.home.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sk.pritavex.R;
import com.sk.pritavex.view.NoticeView;
import com.sk.pritavex.view.StarBar;

/**
 * bind does no lookups itself; all work happens in the InnerUnbinder constructor, and the caller
 * keeps the returned Unbinder to clear the fields later.
 */
public class PersonDetailsActivity$$ViewBinder<T extends PersonDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views so that unbind can both null the activity fields
   * and detach the click listeners it attached.
   */
  protected static class InnerUnbinder<T extends PersonDetailsActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * The view found for R.id.back, kept only so unbind can remove its click listener.
     */
    private View view2131296308;

    /**
     * The view found for R.id.add_care, kept for listener removal in unbind.
     */
    private View view2131296287;

    /**
     * The view found for R.id.cancel_care, kept for listener removal in unbind.
     */
    private View view2131296331;

    /**
     * The view found for R.id.qr_code, kept for listener removal in unbind.
     */
    private View view2131296630;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the layout lacks this ID, and the description string names the
      // field and click method in that error; castView then casts to the field's declared type.
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      target.back = finder.castView(view, R.id.back, "field 'back'");
      view2131296308 = view;
      // The debouncing listener drops repeat clicks that arrive before it resets, then passes the
      // clicked view to onViewClicked, which switches on its ID.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
      // in one call.
      target.pepHead = finder.findRequiredViewAsType(source, R.id.pep_head, "field 'pepHead'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      view = finder.findRequiredView(source, R.id.add_care, "field 'addCare' and method 'onViewClicked'");
      target.addCare = finder.castView(view, R.id.add_care, "field 'addCare'");
      view2131296287 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cancel_care, "field 'cancelCare' and method 'onViewClicked'");
      target.cancelCare = finder.castView(view, R.id.cancel_care, "field 'cancelCare'");
      view2131296331 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.desStar = finder.findRequiredViewAsType(source, R.id.des_star, "field 'desStar'", StarBar.class);
      target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
      target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.friendNum = finder.findRequiredViewAsType(source, R.id.friend_num, "field 'friendNum'", TextView.class);
      target.friendLl = finder.findRequiredViewAsType(source, R.id.friend_ll, "field 'friendLl'", LinearLayout.class);
      target.careNum = finder.findRequiredViewAsType(source, R.id.care_num, "field 'careNum'", TextView.class);
      target.careLl = finder.findRequiredViewAsType(source, R.id.care_ll, "field 'careLl'", LinearLayout.class);
      target.albumNum = finder.findRequiredViewAsType(source, R.id.album_num, "field 'albumNum'", TextView.class);
      target.albumLl = finder.findRequiredViewAsType(source, R.id.album_ll, "field 'albumLl'", LinearLayout.class);
      target.myTable = finder.findRequiredViewAsType(source, R.id.my_table, "field 'myTable'", TabLayout.class);
      target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
      target.myPager = finder.findRequiredViewAsType(source, R.id.my_pager, "field 'myPager'", ViewPager.class);
      target.careL = finder.findRequiredViewAsType(source, R.id.care_l, "field 'careL'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onViewClicked'");
      target.qrCode = finder.castView(view, R.id.qr_code, "field 'qrCode'");
      view2131296630 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.noticeView = finder.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after clearing, fails here instead of touching already-nulled
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling the activity's fields drops its references to the views.
      target.back = null;
      target.pepHead = null;
      target.tvName = null;
      target.addCare = null;
      target.cancelCare = null;
      target.desStar = null;
      target.ll = null;
      target.tvDescribe = null;
      target.tvLocation = null;
      target.friendNum = null;
      target.friendLl = null;
      target.careNum = null;
      target.careLl = null;
      target.albumNum = null;
      target.albumLl = null;
      target.myTable = null;
      target.appbar = null;
      target.myPager = null;
      target.careL = null;
      target.qrCode = null;
      target.noticeView = null;

      // Listeners come off before the stored views are nulled, since the views are needed to reach
      // setOnClickListener.
      view2131296308.setOnClickListener(null);
      view2131296308 = null;
      view2131296287.setOnClickListener(null);
      view2131296287 = null;
      view2131296331.setOnClickListener(null);
      view2131296331 = null;
      view2131296630.setOnClickListener(null);
      view2131296630 = null;

      // Clearing target last marks this binding as finished for the check above.
      this.target = null;
    }
  }
}
