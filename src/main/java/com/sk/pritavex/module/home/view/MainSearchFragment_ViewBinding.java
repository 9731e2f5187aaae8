/*
 * Binds the search screen's views into MainSearchFragment fields and attaches a listener to each
 * of the six clickable ones, then releases them in unbind. Each clickable view is found once, cast
 * into the fragment field, kept in a field here and given a listener built from this binding and
 * the fragment. unbind nulls the fragment fields, detaches the six listeners through the kept
 * references, then calls the base unbind. A second unbind throws because target is already null.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.home.listener.MainSearchTypeCircleClickListener;
import app.home.listener.MainSearchTypeNewsClickListener;
import app.home.listener.MainSearchTypeEventClickListener;
import app.home.listener.MainSearchIconClickListener;
import app.home.listener.MainSearchCancelClickListener;
import app.home.listener.MainSearchTypeCommunityClickListener;

public class MainSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  public MainSearchFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  public View viewIvSearch;

  public View viewTxtCancel;

  public View viewTvTypeCommunity;

  public View viewTvTypeCircle;

  public View viewTvTypeNews;

  public View viewTvTypeEvent;

  /**
   * Super binds the base class's views first. Required lookups throw when an id is missing from
   * the layout or the view has a different type.
   */
  public MainSearchFragment_ViewBinding(final MainSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new MainSearchIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    viewTxtCancel = view;
    view.setOnClickListener(new MainSearchCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvTypeCommunity, "field 'tvTypeCommunity' and method 'onViewClicked'");
    target.tvTypeCommunity = Utils.castView(view, R.id.tvTypeCommunity, "field 'tvTypeCommunity'", TextView.class);
    viewTvTypeCommunity = view;
    view.setOnClickListener(new MainSearchTypeCommunityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvTypeCircle, "field 'tvTypeCircle' and method 'onViewClicked'");
    target.tvTypeCircle = Utils.castView(view, R.id.tvTypeCircle, "field 'tvTypeCircle'", TextView.class);
    viewTvTypeCircle = view;
    view.setOnClickListener(new MainSearchTypeCircleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvTypeNews, "field 'tvTypeNews' and method 'onViewClicked'");
    target.tvTypeNews = Utils.castView(view, R.id.tvTypeNews, "field 'tvTypeNews'", TextView.class);
    viewTvTypeNews = view;
    view.setOnClickListener(new MainSearchTypeNewsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvTypeEvent, "field 'tvTypeEvent' and method 'onViewClicked'");
    target.tvTypeEvent = Utils.castView(view, R.id.tvTypeEvent, "field 'tvTypeEvent'", TextView.class);
    viewTvTypeEvent = view;
    view.setOnClickListener(new MainSearchTypeEventClickListener(this, target));
    // The category row and the result list are bound without listeners; the fragment toggles their
    // visibility.
    target.llSearchType = Utils.findRequiredViewAsType(source, R.id.llSearchType, "field 'llSearchType'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainSearchFragment target = this.target;
    // A null target marks a binding that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.ivSearch = null;
    target.txtCancel = null;
    target.tvTypeCommunity = null;
    target.tvTypeCircle = null;
    target.tvTypeNews = null;
    target.tvTypeEvent = null;
    target.llSearchType = null;
    target.recyclerView = null;

    // Listeners are cleared before the references are dropped so the views stop pointing at this
    // binding and the fragment.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
    viewTvTypeCommunity.setOnClickListener(null);
    viewTvTypeCommunity = null;
    viewTvTypeCircle.setOnClickListener(null);
    viewTvTypeCircle = null;
    viewTvTypeNews.setOnClickListener(null);
    viewTvTypeNews = null;
    viewTvTypeEvent.setOnClickListener(null);
    viewTvTypeEvent = null;

    super.unbind();
  }
}
