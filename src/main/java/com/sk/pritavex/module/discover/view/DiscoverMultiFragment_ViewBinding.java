/*
 * Binds DiscoverMultiFragment's views from the inflated layout. Each lookup fails fast with the
 * quoted field name if its id is missing, then casts the view to the declared widget type and
 * stores it on the target. Four of the five views also get a click listener object built from this
 * binding and the target; fl_content gets none. unbind clears the target fields and listeners
 * before handing off to the base binding, and may run only once.
 */
package com.sk.pritavex.module.discover.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.discover.listener.DiscoverMultiFragmentClickListener;
import app.discover.listener.DiscoverMultiFragmentViewClickListener;
import app.discover.listener.DiscoverMultiFragmentOnViewClickListener;
import app.discover.listener.DiscoverViewClickListener;

public class DiscoverMultiFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * cleared.
   */
  public DiscoverMultiFragment target;

  /**
   * The four views with listeners are kept so that unbind can remove their listeners after the
   * target fields are cleared.
   */
  public View typeView;

  public View cityView;

  public View searchView;

  public View rlTitleView;

  public DiscoverMultiFragment_ViewBinding(final DiscoverMultiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", ImageView.class);
    typeView = view;
    view.setOnClickListener(new DiscoverMultiFragmentViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DiscoverMultiFragmentOnViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DiscoverViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_discover_title, "field 'rlDiscoverTitle' and method 'onViewClicked'");
    target.rlDiscoverTitle = Utils.castView(view, R.id.rl_discover_title, "field 'rlDiscoverTitle'", LinearLayout.class);
    rlTitleView = view;
    view.setOnClickListener(new DiscoverMultiFragmentClickListener(this, target));
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverMultiFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.cityTv = null;
    target.searchIv = null;
    target.rlDiscoverTitle = null;
    target.flContent = null;

    typeView.setOnClickListener(null);
    typeView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;

    // The base binding is unbound last, after this class has released its own references.
    super.unbind();
  }
}
