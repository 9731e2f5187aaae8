/*
 * Binds the order detail screen's views and click targets, in the manner of ButterKnife. The
 * constructor looks up each required view by id and stores it in a field of the activity. It keeps
 * the update button and the join-user row so unbind can detach their click listeners later. unbind
 * clears every reference, and it may run only once per binding.
 */
package com.sk.pritavex.module.manage.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import pritavex.manage.order.ui.DetailUpdateStatusClickListener;
import pritavex.manage.order.ui.DetailJoinUserClickListener;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from the constructor until unbind; unbind uses the null value to detect a second
   * call.
   */
  public OrderDetailActivity target;

  public View tvUpdateView;

  public View llJoinUserView;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout; the quoted description
    // goes into that error message.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tvOrderName, "field 'tvOrderName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tvTotalFee, "field 'tvTotalFee'", TextView.class);
    target.tvOrderStatusText = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus_text, "field 'tvOrderStatusText'", TextView.class);
    // The update button is looked up and cast in two steps because the raw view is also kept in
    // tvUpdateView and given a listener.
    view = Utils.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DetailUpdateStatusClickListener( this, target));
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvTelnum = Utils.findRequiredViewAsType(source, R.id.tvTelnum, "field 'tvTelnum'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvPayMentText = Utils.findRequiredViewAsType(source, R.id.tvPayMent_text, "field 'tvPayMentText'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.llState, "field 'llState'", LinearLayout.class);
    target.txt_goumai_type = Utils.findRequiredViewAsType(source, R.id.txt_goumai_type, "field 'txt_goumai_type'", TextView.class);
    // The join-user row has no field in the activity, so only its raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_join_user, "method 'onViewClicked'");
    llJoinUserView = view;
    view.setOnClickListener(new DetailJoinUserClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvNickname = null;
    target.tvTotalFee = null;
    target.tvOrderStatusText = null;
    target.tvUpdate = null;
    target.tvCreateTime = null;
    target.tvTelnum = null;
    target.tvNum = null;
    target.tvPayMentText = null;
    target.llState = null;
    target.txt_goumai_type = null;

    // Listeners are cleared before the view references are dropped, so the views no longer point
    // back at this binding.
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    llJoinUserView.setOnClickListener(null);
    llJoinUserView = null;

    // The superclass releases its own bindings last, after this class's fields are gone.
    super.unbind();
  }
}
