/*
 * Binds QZMemberListFragment's list, refresh layout and add/delete text views, and attaches a
 * click listener to each of the two text views, built with this binding and the fragment. The two
 * views are also kept in tvAddView and tvDeleteView so unbind can detach those listeners. unbind
 * nulls target first, so a second call throws IllegalStateException. It then clears the fragment's
 * fields before releasing the base bindings.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.community.listener.QZMemberListClickListener;
import app.community.listener.QZMemberListClickHandler;

public class QZMemberListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public QZMemberListFragment target;

  public View tvAddView;
  public View tvDeleteView;

  public QZMemberListFragment_ViewBinding(QZMemberListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // findRequiredView throws if the layout lacks the id, and the message string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new QZMemberListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new QZMemberListClickHandler(this, target));
  }

  @Override
  public void unbind() {
    QZMemberListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvAdd = null;
    target.tvDelete = null;

    // Detaching the listeners drops their references to this binding and the fragment.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    super.unbind();
  }
}
