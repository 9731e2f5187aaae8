/*
 * Connects the fragment's layout to its public view fields and attaches click listeners for the
 * skip and finish views. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the two clickable views so unbind can detach their listeners and null
 * every field it set.
 */
package com.sk.pritavex.module.login.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.login.listener.ChooseInterestJumpClickListener;
import app.login.listener.ChooseInterestFinishClickListener;

public class ChooseInterestFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set at construction and cleared in unbind, where a null value marks bindings already released.
   */
  public ChooseInterestFragment target;

  public View jumpTvView;

  public View finishTvView;

  public ChooseInterestFragment_ViewBinding(ChooseInterestFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.jump_tv, "field 'jumpTv' and method 'onViewClicked'");
    target.jumpTv = Utils.castView(view, R.id.jump_tv, "field 'jumpTv'", TextView.class);
    jumpTvView = view;
    // The listener is given both this binding and the fragment.
    view.setOnClickListener(new ChooseInterestJumpClickListener(this, target));
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.finish_tv, "field 'btnCommit'", SuperButton.class);
    finishTvView = view;
    view.setOnClickListener(new ChooseInterestFinishClickListener(this, target));
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseInterestFragment target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jumpTv = null;
    target.tvEmpty = null;
    target.tagFlowLayout = null;
    target.btnCommit = null;
    target.rlTitleBar = null;

    // The listeners were built holding the fragment, so clearing them drops that reference from
    // the views.
    jumpTvView.setOnClickListener(null);
    jumpTvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;

    super.unbind();
  }
}
