/*
 * Looks up AlbumListActivity's tab strip and pager in its inflated view and stores them in the
 * activity's fields. unbind later drops those references, so the activity stops holding its views
 * once it is torn down.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import java.util.ArrayList;

/**
 * Binds the views of AlbumListActivity and routes its clicks (written from its @BindView/@OnClick
 * annotations, as the annotation processor would).
 */
public class AlbumListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlbumListActivity target;


  /**
   * super runs first with the same target and source, then this class fills tabLayout and
   * viewPager. Each lookup throws IllegalStateException naming the field if the id is missing or
   * the view is of another type.
   */
  public AlbumListActivity_ViewBinding(final AlbumListActivity target, View source) {
    super(target, source);
    this.target = target;
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AlbumListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tabLayout = null;
    target.viewPager = null;
    super.unbind();
  }
}
