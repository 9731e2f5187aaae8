/*
 * Binds the discover tab fragment's pager, tab strip, tab row container and more button from the
 * inflated view, and attaches the more button's click listener. unbind undoes both steps.
 */
package com.sk.pritavex.module.discover.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.discover.listener.DiscoverTabClickListener;

public class DiscoverTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  public DiscoverTabFragment target;

  public View flMoreView;

  /**
   * Each required lookup throws right here if the layout lacks the id or the view has a different
   * type, so layout mismatches surface at bind time rather than on first use.
   */
  public DiscoverTabFragment_ViewBinding(final DiscoverTabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.flMore, "field 'flMore' and method 'onViewClicked'");
    target.flMore = Utils.castView(view, R.id.flMore, "field 'flMore'", FrameLayout.class);
    // The raw view is kept in flMoreView so that unbind can still detach the listener after the
    // fragment's own flMore field has been cleared.
    flMoreView = view;
    view.setOnClickListener(new DiscoverTabClickListener(this, target));
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.llTabLayout, "field 'llTabLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.flMore = null;
    target.llTabLayout = null;

    // The listener holds this binding and the fragment, so it is removed before the reference is
    // dropped.
    flMoreView.setOnClickListener(null);
    flMoreView = null;

    super.unbind();
  }
}
