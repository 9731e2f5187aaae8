/*
 * Binds the six views of MenJinYuyinActivity to the activity's fields and attaches click listeners
 * to the hang-up and open-door views. Each listener is built with both this binding and the target
 * activity. The two clickable views are also kept here, so unbind can remove their listeners after
 * clearing the activity's fields. A second call to unbind throws, because the target is cleared on
 * the first call.
 */
package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.MenJinYuyinHangUpClickListener;
import app.publish.listener.MenJinYuyinOpenDoorClickListener;

import org.webrtc.zzwtec.SurfaceViewRenderer;

public class MenJinYuyinActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenJinYuyinActivity target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners even after the
   * activity's fields are set to null.
   */
  public View txtCallOutView;

  public View txtOpenView;

  public MenJinYuyinActivity_ViewBinding(final MenJinYuyinActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    // findRequiredView and castView are called separately because the same view is needed untyped
    // for the listener and as a TextView for the field. Both calls throw if the id is missing.
    View view = Utils.findRequiredView(source, R.id.txt_call_out, "field 'txtCallOut' and method 'onViewClicked'");
    target.txtCallOut = Utils.castView(view, R.id.txt_call_out, "field 'txtCallOut'", TextView.class);
    txtCallOutView = view;
    // The hang-up listener is attached to txtCallOut, and the open-door listener below is attached
    // to txt_open.
    view.setOnClickListener(new MenJinYuyinHangUpClickListener(this, target));
    target.txt_jieting = Utils.findRequiredViewAsType(source, R.id.txt_jieting, "field 'txt_jieting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_open, "field 'txt_open' and method 'onViewClicked'");
    target.txt_open = Utils.castView(view, R.id.txt_open, "field 'txt_open'", TextView.class);
    txtOpenView = view;
    view.setOnClickListener(new MenJinYuyinOpenDoorClickListener(this, target));
    target.txt_calling = Utils.findRequiredViewAsType(source, R.id.txt_calling, "field 'txt_calling'", TextView.class);
    target.surface_container = Utils.findRequiredViewAsType(source, R.id.surface_container, "field 'surface_container'", SurfaceViewRenderer.class);
  }

  @Override
  public void unbind() {
    MenJinYuyinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtState = null;
    target.txtCallOut = null;
    target.txt_jieting = null;
    target.txt_open = null;
    target.txt_calling = null;
    target.surface_container = null;

    // The listeners are removed before super.unbind, so the views no longer hold references to
    // this binding or the activity.
    txtCallOutView.setOnClickListener(null);
    txtCallOutView = null;
    txtOpenView.setOnClickListener(null);
    txtOpenView = null;

    super.unbind();
  }
}
