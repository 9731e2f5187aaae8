/*
 * Connects HomeSingleFragment's view fields to views in the inflated layout, and nulls them again
 * on unbind.
 */
package com.sk.pritavex.module.home.view;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class HomeSingleFragment_ViewBinding extends BaseFragment_ViewBinding {
	public HomeSingleFragment target;

	@UiThread
	public HomeSingleFragment_ViewBinding(HomeSingleFragment target, View source) {
		super(target, source);

		this.target = target;

		// The four required lookups throw if the layout lacks the id. The four optional lookups
		// below leave the field null instead, so cityTv, searchIv, typeTv and rlDiscoverTitle can
		// be null in a layout without them.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomSlidingTablayout.class);
		target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
		target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
		target.cityTv = Utils.findOptionalViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
		target.searchIv = Utils.findOptionalViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
		target.typeTv = Utils.findOptionalViewAsType(source, R.id.type_tv, "field 'typeTv'", ImageView.class);
		target.rlDiscoverTitle = Utils.findOptionalViewAsType(source, R.id.rl_discover_title, "field 'rlDiscoverTitle'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		HomeSingleFragment target = this.target;
		// A second unbind throws because target was already set to null by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.tabLayout = null;
		target.viewpager = null;
		target.app_bar_layout = null;
		target.cityTv = null;
		target.searchIv = null;
		target.typeTv = null;
		target.rlDiscoverTitle = null;

		// The own fields are cleared first, then the base class releases its bindings.
		super.unbind();
	}
}
