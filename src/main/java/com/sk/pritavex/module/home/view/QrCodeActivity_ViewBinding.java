/*
 * Injects the activity's views from the inflated layout. It also wires the save button to a
 * QrCodeClickListener that receives both this binding and the activity. The save view is kept in
 * its own field because unbind nulls target.tvSave but still has to detach the click listener.
 */
package com.sk.pritavex.module.home.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.home.listener.QrCodeClickListener;

public class QrCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public QrCodeActivity target;

  public View saveView;

  public QrCodeActivity_ViewBinding(QrCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    // One lookup serves both the field and the click handler, so the error message for a missing
    // view names both.
    View view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new QrCodeClickListener(this, target));
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // Unbinding a second time throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivQrCode = null;
    target.ivHead = null;
    target.tvSave = null;
    target.flContent = null;

    // Removing the listener drops its references to this binding and to the activity.
    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
