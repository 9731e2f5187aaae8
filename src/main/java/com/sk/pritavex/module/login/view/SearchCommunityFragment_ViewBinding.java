/*
 * Binds SearchCommunityFragment's views by id and attaches a click listener to ivBack, edKey,
 * ivSearch and tvAddCommunity, each built from this binding and the fragment. recycleview is
 * looked up but gets no listener. Each clickable view is also kept in its own field so that unbind
 * can detach the listener after the fragment's references are cleared.
 */
package com.sk.pritavex.module.login.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

import app.login.listener.SearchBackClickListener;
import app.login.listener.SearchKeyClickListener;
import app.login.listener.SearchIconClickListener;
import app.login.listener.SearchAddCommunityClickListener;

public class SearchCommunityFragment_ViewBinding extends BaseFragment_ViewBinding {
  public SearchCommunityFragment target;

  public View view2131296772;

  public View view2131296542;

  public View view2131296781;

  public View view2131297457;

  public SearchCommunityFragment_ViewBinding(final SearchCommunityFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not of the expected type, so binding fails early instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Holding the view here lets unbind reach it after target.ivBack is set to null.
    view2131296772 = view;
    view.setOnClickListener(new SearchBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.edKey, "field 'edKey' and method 'onViewClicked'");
    target.edKey = Utils.castView(view, R.id.edKey, "field 'edKey'", ClearEditText.class);
    view2131296542 = view;
    view.setOnClickListener(new SearchKeyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view2131296781 = view;
    view.setOnClickListener(new SearchIconClickListener(this,target));
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddCommunity, "field 'tvAddCommunity' and method 'onViewClicked'");
    target.tvAddCommunity = Utils.castView(view, R.id.tvAddCommunity, "field 'tvAddCommunity'", TextView.class);
    view2131297457 = view;
    view.setOnClickListener(new SearchAddCommunityClickListener(this,target));
  }

  @Override
  public void unbind() {
    SearchCommunityFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.edKey = null;
    target.ivSearch = null;
    target.recycleview = null;
    target.tvAddCommunity = null;

    // Listeners are removed only after the fragment fields are cleared, using the separately kept
    // view references; super.unbind then releases the base binding.
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;

    super.unbind();
  }
}
