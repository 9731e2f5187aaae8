/*
 * Connects OrderPayFragment to its inflated layout. Each required view is found by id, cast to its
 * field type and stored on the fragment, and five of them also get a click listener. The
 * user-info, agreement, WeChat, AliPay and buy views are kept in view* fields so unbind() can take
 * their listeners off again. unbind() then nulls the fragment's fields, and a second call throws
 * because target is already null.
 */
package com.sk.pritavex.module.order.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperTextView;

import app.order.listener.OrderPayUserInfoClickListener;
import app.order.listener.OrderPayAgreementClickListener;
import app.order.listener.OrderPayWeChatClickListener;
import app.order.listener.OrderPayAliPayClickListener;
import app.order.listener.OrderPayBuyClickListener;

public class OrderPayFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this.
   */
  public OrderPayFragment target;

  /**
   * Each view* field keeps the raw View a listener was set on, because unbind() nulls the
   * fragment's typed fields before it detaches listeners.
   */
  public View viewStUserInfo;

  public View viewAgreementTv;

  public View viewStWeChat;

  public View viewStAliPay;

  public View viewTvBuy;

  public OrderPayFragment_ViewBinding(OrderPayFragment target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for every clickable view, so it must be reassigned by findRequiredView
    // before each castView and setOnClickListener pair.
    View view;
    view = Utils.findRequiredView(source, R.id.stUserInfo, "field 'stUserInfo' and method 'onViewClicked'");
    target.stUserInfo = Utils.castView(view, R.id.stUserInfo, "field 'stUserInfo'", SuperTextView.class);
    viewStUserInfo = view;
    // Each of the five clickable views gets its own listener, constructed with this binding and the
    // target.
    view.setOnClickListener(new OrderPayUserInfoClickListener(this, target));
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreement_tv' and method 'onViewClicked'");
    target.agreement_tv = Utils.castView(view, R.id.agreement_tv, "field 'agreement_tv'", TextView.class);
    viewAgreementTv = view;
    view.setOnClickListener(new OrderPayAgreementClickListener(this, target));
    // Bound without a listener; this binding does not react to the checkbox's state.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.stTotalMoney = Utils.findRequiredViewAsType(source, R.id.stTotalMoney, "field 'stTotalMoney'", SuperTextView.class);
    target.stPayMoney = Utils.findRequiredViewAsType(source, R.id.stPayMoney, "field 'stPayMoney'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stWeChat, "field 'stWeChat' and method 'onViewClicked'");
    target.stWeChat = Utils.castView(view, R.id.stWeChat, "field 'stWeChat'", SuperTextView.class);
    viewStWeChat = view;
    view.setOnClickListener(new OrderPayWeChatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.stAliPay, "field 'stAliPay' and method 'onViewClicked'");
    target.stAliPay = Utils.castView(view, R.id.stAliPay, "field 'stAliPay'", SuperTextView.class);
    viewStAliPay = view;
    view.setOnClickListener(new OrderPayAliPayClickListener(this, target));
    // The field name tvPrice differs from the layout id tv_price. The message string uses the
    // field name, so a missing view is reported under the fragment's name for it.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new OrderPayBuyClickListener(this, target));
    // A missing id throws IllegalStateException from findRequiredViewAsType, so any layout used
    // with this fragment must contain all of these views.
    target.stCommunityName = Utils.findRequiredViewAsType(source, R.id.stCommunityName, "field 'stCommunityName'", SuperTextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.ll_address_type = Utils.findRequiredViewAsType(source, R.id.ll_address_type, "field 'll_address_type'", LinearLayout.class);
    target.txt_kuaidi = Utils.findRequiredViewAsType(source, R.id.txt_kuaidi, "field 'txt_kuaidi'", TextView.class);
    target.txt_ziqu = Utils.findRequiredViewAsType(source, R.id.txt_ziqu, "field 'txt_ziqu'", TextView.class);
    target.txt_quhuo_address = Utils.findRequiredViewAsType(source, R.id.txt_quhuo_address, "field 'txt_quhuo_address'", TextView.class);
    target.txt_quhuo_phone = Utils.findRequiredViewAsType(source, R.id.txt_quhuo_phone, "field 'txt_quhuo_phone'", TextView.class);
    target.ll_address_info = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taken into a local before the binding marks itself released by nulling this.target.
    OrderPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old views be collected while the fragment lives on. Fragment
    // code that reads them after this point sees null.
    target.stUserInfo = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.agreement_tv = null;
    target.checkbox = null;
    target.stTotalMoney = null;
    target.stPayMoney = null;
    target.stWeChat = null;
    target.stAliPay = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.stCommunityName = null;
    target.bottomLayout = null;
    target.ll_address_type = null;
    target.txt_kuaidi = null;
    target.txt_ziqu = null;
    target.txt_quhuo_address = null;
    target.txt_quhuo_phone = null;
    target.ll_address_info = null;

    // Detaching listeners removes each view's link to listeners that hold this binding and the
    // fragment.
    viewStUserInfo.setOnClickListener(null);
    viewStUserInfo = null;
    viewAgreementTv.setOnClickListener(null);
    viewAgreementTv = null;
    viewStWeChat.setOnClickListener(null);
    viewStWeChat = null;
    viewStAliPay.setOnClickListener(null);
    viewStAliPay = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;

    // Base fields are released after this class's own.
    super.unbind();
  }
}
