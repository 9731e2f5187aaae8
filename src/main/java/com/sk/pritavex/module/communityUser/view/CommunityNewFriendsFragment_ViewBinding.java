package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

import app.community.listener.CommunityNewFriendsClickListener;

/**
 * Binds the fragment's menu text view and empty view from the layout and attaches the menu click
 * listener. unbind() nulls both fields, detaches the listener, and throws if called a second time.
 */
public class CommunityNewFriendsFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public CommunityNewFriendsFragment fragment;

  public View clickView;

  public CommunityNewFriendsFragment_ViewBinding(CommunityNewFriendsFragment target, View source) {
    super(target, source);

    this.fragment = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    // The view is kept so unbind() can remove its click listener.
    clickView = view;
    view.setOnClickListener(new CommunityNewFriendsClickListener(this, target));
    target.emptyView = Utils.findRequiredView(source, R.id.rl_no_data, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    CommunityNewFriendsFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.txtMenu = null;
    target.emptyView = null;

    clickView.setOnClickListener(null);
    clickView = null;

    super.unbind();
  }
}
