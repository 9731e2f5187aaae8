/*
 * Looks up five views in the source view and stores them in the fragment's fields, then clears
 * them again in unbind. The constructor first passes the fragment and source to
 * BaseFragment_ViewBinding, so the base binds before this class does. unbind works in reverse: it
 * clears these fields, then calls super.unbind. No click listeners are attached here.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.community.listener.AddFriendRefreshListener;
import app.community.listener.AddFriendRunnable;
import app.community.listener.FriendQzItemClickListener;
import app.community.presenter.CircleMemberPresenter;
import app.mvp.AddView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.communityUser.adapter.AddQZMemberAdapter;
import com.sk.pritavex.module.communityUser.model.ManagerQyBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of AddFriendToQZFragment and routes its clicks (written from its @BindView/@OnClick
 * annotations, as the annotation processor would).
 */
public class AddFriendToQZFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind. unbind relies on it being null to detect a
   * second call, which then throws IllegalStateException.
   */
  private AddFriendToQZFragment target;


  public AddFriendToQZFragment_ViewBinding(final AddFriendToQZFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class. The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFriendToQZFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The fields are set to null so the fragment no longer refers to these views after unbind.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llBottom = null;
    target.tvAdd = null;
    target.tvDelete = null;
    super.unbind();
  }
}
