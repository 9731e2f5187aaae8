/*
 * Connects OrderDetailFragment to its inflated layout. The constructor finds each required view by
 * id, casts it to the field's type and stores it on the fragment. For ten of those views it also
 * attaches a click listener built from this binding and the fragment. Those ten views are kept in
 * the view* fields so unbind() can take the listeners off again; unbind() nulls every field it
 * set, and a second call throws.
 */
package com.sk.pritavex.module.order.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.superview.SuperButton;
import com.sk.pritavex.widget.superview.SuperTextView;

import app.order.listener.OrderDetailCallClickListener;
import app.order.listener.OrderDetailVoteClickListener;
import app.order.listener.OrderDetailCancelClickListener;
import app.order.listener.OrderDetailPayClickListener;
import app.order.listener.OrderDetailQrCodeClickListener;
import app.order.listener.OrderDetailInviteClickListener;
import app.order.listener.OrderDetailPingJiaClickListener;
import app.order.listener.OrderDetailNameListClickListener;
import app.order.listener.OrderDetailEventClickListener;
import app.order.listener.OrderDetailConsultClickListener;

public class OrderDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. It is set in the constructor and cleared first in unbind(), so a
   * null value marks the binding as already released.
   */
  public OrderDetailFragment target;

  /**
   * Holds the raw vote view so unbind() can remove its listener; each view* field below does the
   * same for its own clickable view.
   */
  public View viewSbVote;

  public View viewSbCancle;

  public View viewSbPay;

  public View viewSbQrCode;

  public View viewSbYaoqing;

  public View viewSbPingjia;

  public View viewStNameList;

  public View viewLlEvent;

  public View viewTvComment;

  public View viewTvCall;

  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    // The base class gets the same target and source before this class binds its own fields.
    super(target, source);

    // Kept so unbind() can clear the fragment's fields later, and so it can tell a repeated call
    // apart.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from source. A layout that lacks any of these ids therefore fails at construction rather
    // than later with a null field.
    target.stCommunityName = Utils.findRequiredViewAsType(source, R.id.stCommunityName, "field 'stCommunityName'", SuperTextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEnrolmentName = Utils.findRequiredViewAsType(source, R.id.tvEnrolmentName, "field 'tvEnrolmentName'", TextView.class);
    target.tvEnrolmentPrice = Utils.findRequiredViewAsType(source, R.id.tvEnrolmentPrice, "field 'tvEnrolmentPrice'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    // Clickable views take two steps: findRequiredView fetches the plain View, then castView
    // checks its type for the fragment field. The plain View is what receives the listener and is
    // kept for unbind().
    View view = Utils.findRequiredView(source, R.id.sbVote, "field 'sbVote' and method 'onViewClicked'");
    target.sbVote = Utils.castView(view, R.id.sbVote, "field 'sbVote'", SuperButton.class);
    // Kept apart from target.sbVote because unbind() nulls the fragment field before it detaches
    // listeners.
    viewSbVote = view;
    // Every listener receives both this binding and the target.
    view.setOnClickListener(new OrderDetailVoteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sbCancle, "field 'sbCancle' and method 'onViewClicked'");
    target.sbCancle = Utils.castView(view, R.id.sbCancle, "field 'sbCancle'", SuperButton.class);
    viewSbCancle = view;
    view.setOnClickListener(new OrderDetailCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sbPay, "field 'sbPay' and method 'onViewClicked'");
    target.sbPay = Utils.castView(view, R.id.sbPay, "field 'sbPay'", SuperButton.class);
    viewSbPay = view;
    view.setOnClickListener(new OrderDetailPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sbQrCode, "field 'sbQrCode' and method 'onViewClicked'");
    target.sbQrCode = Utils.castView(view, R.id.sbQrCode, "field 'sbQrCode'", SuperButton.class);
    viewSbQrCode = view;
    view.setOnClickListener(new OrderDetailQrCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sb_yaoqing, "field 'sb_yaoqing' and method 'onViewClicked'");
    target.sb_yaoqing = Utils.castView(view, R.id.sb_yaoqing, "field 'sb_yaoqing'", SuperButton.class);
    viewSbYaoqing = view;
    view.setOnClickListener(new OrderDetailInviteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sb_pingjia, "field 'sb_pingjia' and method 'onViewClicked'");
    target.sb_pingjia = Utils.castView(view, R.id.sb_pingjia, "field 'sb_pingjia'", SuperButton.class);
    viewSbPingjia = view;
    view.setOnClickListener(new OrderDetailPingJiaClickListener(this, target));
    // These plain lookups get no listener, so they need no view* field.
    target.stTotalMoney = Utils.findRequiredViewAsType(source, R.id.stTotalMoney, "field 'stTotalMoney'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stNameList, "field 'stNameList' and method 'onViewClicked'");
    target.stNameList = Utils.castView(view, R.id.stNameList, "field 'stNameList'", SuperTextView.class);
    viewStNameList = view;
    view.setOnClickListener(new OrderDetailNameListClickListener(this, target));
    target.stPayMoney = Utils.findRequiredViewAsType(source, R.id.stPayMoney, "field 'stPayMoney'", SuperTextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    // The listener goes on the whole LinearLayout, so a click anywhere in that row reaches it.
    view = Utils.findRequiredView(source, R.id.llEvent, "field 'llEvent' and method 'onViewClicked'");
    target.llEvent = Utils.castView(view, R.id.llEvent, "field 'llEvent'", LinearLayout.class);
    viewLlEvent = view;
    view.setOnClickListener(new OrderDetailEventClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new OrderDetailConsultClickListener(this, target));
    // The views from here to ll_address_info are only looked up and stored; this binding attaches
    // no listener to them.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.ll_pintuan = Utils.findRequiredViewAsType(source, R.id.ll_pintuan, "field 'll_pintuan'", LinearLayout.class);
    target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", CountdownView.class);
    target.txt_detail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txt_detail'", TextView.class);
    target.ll_address_type = Utils.findRequiredViewAsType(source, R.id.ll_address_type, "field 'll_address_type'", LinearLayout.class);
    target.txt_kuaidi = Utils.findRequiredViewAsType(source, R.id.txt_kuaidi, "field 'txt_kuaidi'", TextView.class);
    target.txt_ziqu = Utils.findRequiredViewAsType(source, R.id.txt_ziqu, "field 'txt_ziqu'", TextView.class);
    target.txt_quhuo_address = Utils.findRequiredViewAsType(source, R.id.txt_quhuo_address, "field 'txt_quhuo_address'", TextView.class);
    target.txt_quhuo_phone = Utils.findRequiredViewAsType(source, R.id.txt_quhuo_phone, "field 'txt_quhuo_phone'", TextView.class);
    target.ll_address_info = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'll_address_info'", LinearLayout.class);
    // tvCall is the tenth clickable view.
    view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tvCall, "field 'tvCall'", TextView.class);
    viewTvCall = view;
    view.setOnClickListener(new OrderDetailCallClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fragment's fields can still be
    // nulled after the binding marks itself released.
    OrderDetailFragment target = this.target;
    // A second unbind() finds target already null and throws, so a binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's references to the old view hierarchy. Any
    // fragment code that reads these fields after unbind() gets null.
    target.stCommunityName = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvEnrolmentName = null;
    target.tvEnrolmentPrice = null;
    target.tvState = null;
    target.tvUserInfo = null;
    target.sbVote = null;
    target.sbCancle = null;
    target.sbPay = null;
    target.sbQrCode = null;
    target.sb_yaoqing = null;
    target.sb_pingjia = null;
    target.stTotalMoney = null;
    target.stNameList = null;
    target.stPayMoney = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.llEvent = null;
    target.tvComment = null;
    target.recycler_view = null;
    target.ll_pintuan = null;
    target.count_down = null;
    target.txt_detail = null;
    target.ll_address_type = null;
    target.txt_kuaidi = null;
    target.txt_ziqu = null;
    target.txt_quhuo_address = null;
    target.txt_quhuo_phone = null;
    target.ll_address_info = null;
    target.tvCall = null;

    // Listeners are removed before the view references are dropped. Each listener was built with
    // this binding and the fragment, so leaving it on a view would keep both reachable from that
    // view.
    viewSbVote.setOnClickListener(null);
    viewSbVote = null;
    viewSbCancle.setOnClickListener(null);
    viewSbCancle = null;
    viewSbPay.setOnClickListener(null);
    viewSbPay = null;
    viewSbQrCode.setOnClickListener(null);
    viewSbQrCode = null;
    viewSbYaoqing.setOnClickListener(null);
    viewSbYaoqing = null;
    viewSbPingjia.setOnClickListener(null);
    viewSbPingjia = null;
    viewStNameList.setOnClickListener(null);
    viewStNameList = null;
    viewLlEvent.setOnClickListener(null);
    viewLlEvent = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
