/*
 * Connects the order QR code activity to its layout. The constructor looks up each required view
 * by id, stores it in the matching field of the activity, and attaches a click listener to five of
 * those views. It keeps those five views in this object. The unbind method undoes this by nulling
 * the activity's view fields and removing the stored listeners, then hands off to the base
 * binding. The constructor must run first, and unbind may run only once per binding: a second call
 * finds the target already cleared and throws.
 */
package com.sk.pritavex.module.order.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import com.sk.pritavex.widget.superview.SuperTextView;

import app.order.listener.OrderQrSaveClickListener;
import app.order.listener.OrderQrImageClickListener;
import app.order.listener.OrderQrSponsorClickListener;
import app.order.listener.OrderQrTitleClickListener;
import app.order.listener.OrderQrLocationClickListener;

public class OrderQrCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value is how unbind tells that the bindings were already cleared.
   */
  public OrderQrCodeActivity target;

  /**
   * These view fields exist only so unbind can later remove the click listeners set in the
   * constructor.
   */
  public View ivQrCodeView;

  public View stTitleView;

  public View stLocationView;

  public View stZbfView;

  public View tvSaveView;

  public OrderQrCodeActivity_ViewBinding(final OrderQrCodeActivity target, View source) {
    // The base binding binds its own views before this class binds the order views.
    super(target, source);

    this.target = target;

    target.tvEnrolmentName = Utils.findRequiredViewAsType(source, R.id.tvEnrolmentName, "field 'tvEnrolmentName'", TextView.class);
    target.tvEnrolmentPrice = Utils.findRequiredViewAsType(source, R.id.tvEnrolmentPrice, "field 'tvEnrolmentPrice'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    // findRequiredView fails if the id is missing from the layout and uses the description string
    // in its message; castView then checks that the view really is an ImageView.
    View view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    // Each listener is given both this binding and the activity.
    view.setOnClickListener(new OrderQrImageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.stTitle, "field 'stTitle' and method 'onViewClicked'");
    target.stTitle = Utils.castView(view, R.id.stTitle, "field 'stTitle'", SuperTextView.class);
    stTitleView = view;
    view.setOnClickListener(new OrderQrTitleClickListener(this, target));
    // No listener is attached here, so no view field is kept for it.
    target.stTime = Utils.findRequiredViewAsType(source, R.id.stTime, "field 'stTime'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.stLocation, "field 'stLocation' and method 'onViewClicked'");
    target.stLocation = Utils.castView(view, R.id.stLocation, "field 'stLocation'", SuperTextView.class);
    stLocationView = view;
    view.setOnClickListener(new OrderQrLocationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.stZbf, "field 'stZbf' and method 'onViewClicked'");
    target.stZbf = Utils.castView(view, R.id.stZbf, "field 'stZbf'", SuperTextView.class);
    stZbfView = view;
    view.setOnClickListener(new OrderQrSponsorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new OrderQrSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    OrderQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnrolmentName = null;
    target.tvEnrolmentPrice = null;
    target.tvUserInfo = null;
    target.tvNumber = null;
    target.ivQrCode = null;
    target.stTitle = null;
    target.stTime = null;
    target.stLocation = null;
    target.stZbf = null;
    target.tvSave = null;

    // Removing the listeners drops their references to this binding and the activity before the
    // kept views are nulled.
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    stTitleView.setOnClickListener(null);
    stTitleView = null;
    stLocationView.setOnClickListener(null);
    stLocationView = null;
    stZbfView.setOnClickListener(null);
    stZbfView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    super.unbind();
  }
}
