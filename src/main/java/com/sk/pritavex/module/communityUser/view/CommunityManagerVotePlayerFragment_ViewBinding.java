/*
 * Binds the search field and search button of the vote player fragment on top of the list bindings
 * of its base class. It attaches a listener to the button and releases all of it on unbind.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

import app.community.listener.VotePlayerClickListener;

public class CommunityManagerVotePlayerFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public CommunityManagerVotePlayerFragment fragment;

  public View btnSearchView;

  public CommunityManagerVotePlayerFragment_ViewBinding(CommunityManagerVotePlayerFragment target,
      View source) {
    super(target, source);

    fragment = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    // The button View is kept separately so unbind can remove its listener after the fragment
    // field is nulled.
    View view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new VotePlayerClickListener(this, target));
  }

  @Override
  public void unbind() {
    CommunityManagerVotePlayerFragment target = fragment;
    // A second unbind throws, since the first call clears the fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.editSearch = null;
    target.btnSearch = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    super.unbind();
  }
}
