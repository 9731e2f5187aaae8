/*
 * Connects OrderCashActivity to its layout. Each required view is found by id and stored in the
 * activity's public field, and the three clickable views (withdraw, order list and add card) get
 * listener objects built with this binding and the activity. Butterknife's findRequiredView throws
 * when an id is missing, so the layout must contain every listed view. unbind nulls the fields,
 * removes the three listeners and then unbinds the base class, and it may run only once.
 */
package com.sk.pritavex.module.manage.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import pritavex.manage.order.ui.CashWithdrawClickListener;
import pritavex.manage.order.ui.CashOrderListClickListener;
import pritavex.manage.order.ui.CashAddCardClickListener;

public class OrderCashActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This becomes null in unbind, which is how a second call is detected.
   */
  public OrderCashActivity target;

  /**
   * The three click views are kept in their own fields because unbind clears the typed fields
   * before it detaches the listeners.
   */
  public View tvOrderCashView;
  public View tvOrderView;
  public View tvAddCardView;

  public OrderCashActivity_ViewBinding(final OrderCashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", EditText.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tvCashMoney, "field 'tvCashMoney'", TextView.class);
    // The view is found as a plain View and then cast, so the field and the listener share one
    // instance. A view of the wrong type in the layout makes castView throw.
    View view = Utils.findRequiredView(source, R.id.tvOrderCash, "field 'tvOrderCash' and method 'onViewClicked'");
    target.tvOrderCash = Utils.castView(view, R.id.tvOrderCash, "field 'tvOrderCash'", TextView.class);
    tvOrderCashView = view;
    view.setOnClickListener(new CashWithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvOrder, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new CashOrderListClickListener(this, target));
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRemainingMoney = Utils.findRequiredViewAsType(source, R.id.tvRemainingMoney, "field 'tvRemainingMoney'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tvCardInfo, "field 'tvCardInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddCard, "field 'tvAddCard' and method 'onViewClicked'");
    target.tvAddCard = Utils.castView(view, R.id.tvAddCard, "field 'tvAddCard'", TextView.class);
    tvAddCardView = view;
    view.setOnClickListener(new CashAddCardClickListener(this, target));
    // txtMenu and ll_right are only bound here; the activity attaches the menu click to ll_right
    // itself in initEventAndData.
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.img_red_cash = Utils.findRequiredViewAsType(source, R.id.img_red_cash, "field 'img_red_cash'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderCashActivity target = this.target;
    // A second call fails here, before it would reach the already cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvCashMoney = null;
    target.tvOrderCash = null;
    target.tvOrder = null;
    target.tvContent = null;
    target.tvRemainingMoney = null;
    target.tvTips = null;
    target.tvCardInfo = null;
    target.tvAddCard = null;
    target.txtMenu = null;
    target.ll_right = null;
    target.img_red_cash = null;

    // Detaching the listeners stops the views from keeping this binding and the activity
    // reachable.
    tvOrderCashView.setOnClickListener(null);
    tvOrderCashView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvAddCardView.setOnClickListener(null);
    tvAddCardView = null;

    // The base bindings are released last, after this class's own views.
    super.unbind();
  }
}
