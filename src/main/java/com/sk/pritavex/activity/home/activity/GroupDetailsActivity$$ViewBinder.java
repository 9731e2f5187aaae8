/*
 * Binds the views of a group details screen onto the fields of its activity and sends clicks on
 * four of those views to the activity's onViewClicked. bind passes the Butter Knife Finder, target
 * and source to InnerUnbinder, whose constructor does every lookup at once. The returned Unbinder
 * later reverses these bindings. The constructor keeps its own references to the four clickable
 * views so that unbind can detach their listeners after it has cleared the target's fields. unbind
 * works once per binding, and a second call throws.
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
 * The type bound lets subclasses of GroupDetailsActivity be bound with the same lookups.
 */
public class GroupDetailsActivity$$ViewBinder<T extends GroupDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh unbinder, so each binding is undone on its own.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GroupDetailsActivity> implements Unbinder {
    /**
     * unbind sets this to null, and that null state is what marks the bindings as already cleared.
     */
    protected T target;

    /**
     * This field and the three below hold the clickable views, which unbind still needs after it
     * has nulled the matching target fields.
     */
    private View backView;

    private View addCareView;

    private View cancelCareView;

    private View groupCodeView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if source has no view with this id, and the description string
      // names the field and method in that error. The same view becomes both the field and the
      // click source.
      view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
      // castView converts the found view to the declared type of target.back.
      target.back = finder.castView(view, R.id.back, "field 'back'");
      backView = view;
      // The debouncing listener drops clicks that come in quick succession, then hands the view to
      // onViewClicked, which switches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Views with no click handler are looked up and checked against the given class in one call.
      target.groupBg = finder.findRequiredViewAsType(source, R.id.group_bg, "field 'groupBg'", ImageView.class);
      target.groupHead = finder.findRequiredViewAsType(source, R.id.group_head, "field 'groupHead'", ImageView.class);
      target.groupName = finder.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
      view = finder.findRequiredView(source, R.id.add_care, "field 'addCare' and method 'onViewClicked'");
      target.addCare = finder.castView(view, R.id.add_care, "field 'addCare'");
      addCareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.cancel_care, "field 'cancelCare' and method 'onViewClicked'");
      target.cancelCare = finder.castView(view, R.id.cancel_care, "field 'cancelCare'");
      cancelCareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.desStar = finder.findRequiredViewAsType(source, R.id.des_star, "field 'desStar'", StarBar.class);
      target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
      target.tvProve = finder.findRequiredViewAsType(source, R.id.tv_prove, "field 'tvProve'", TextView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
      target.myTable = finder.findRequiredViewAsType(source, R.id.my_table, "field 'myTable'", TabLayout.class);
      target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
      target.myPager = finder.findRequiredViewAsType(source, R.id.my_pager, "field 'myPager'", ViewPager.class);
      target.careLl = finder.findRequiredViewAsType(source, R.id.care_ll, "field 'careLl'", FrameLayout.class);
      // group_code is the last of the four views wired to onViewClicked.
      view = finder.findRequiredView(source, R.id.group_code, "field 'groupCode' and method 'onViewClicked'");
      target.groupCode = finder.castView(view, R.id.group_code, "field 'groupCode'");
      groupCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.noticeView = finder.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
      target.vip = finder.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because the first one nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.back = null;
      target.groupBg = null;
      target.groupHead = null;
      target.groupName = null;
      target.addCare = null;
      target.cancelCare = null;
      target.desStar = null;
      target.ll = null;
      target.tvProve = null;
      target.tvLocation = null;
      target.tvDescribe = null;
      target.myTable = null;
      target.appbar = null;
      target.myPager = null;
      target.careLl = null;
      target.groupCode = null;
      target.noticeView = null;
      target.vip = null;

      // Listeners are removed through the kept views, because target.back and the other target
      // fields are already null here.
      backView.setOnClickListener(null);
      backView = null;
      addCareView.setOnClickListener(null);
      addCareView = null;
      cancelCareView.setOnClickListener(null);
      cancelCareView = null;
      groupCodeView.setOnClickListener(null);
      groupCodeView = null;

      // Clearing target last makes any later unbind reach the guard above.
      this.target = null;
    }
  }
}
