package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.MenjinEditOpenPassClickListener;

/**
 * Wires MenjinEditOpenPassActivity's password field and OK button to the layout. The OK view gets
 * a MenjinEditOpenPassClickListener built with this binding and the activity. unbind clears those
 * fields, detaches the listener and then calls the base unbind.
 */
public class MenjinEditOpenPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinEditOpenPassActivity activity;

  public View okView;

  public MenjinEditOpenPassActivity_ViewBinding(final MenjinEditOpenPassActivity target,
      View source) {
    super(target, source);

    this.activity = target;

    View view;
    // txt_ok is looked up once and used both for the txtOk field and for the click listener.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onViewClicked'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new MenjinEditOpenPassClickListener(this,target));
    target.edPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
  }

  @Override
  public void unbind() {
    MenjinEditOpenPassActivity target = activity;
    // Throws on a repeated unbind, because the activity reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.txtOk = null;
    target.edPass = null;

    // okView is kept from construction so the exact view that got the listener can have it
    // removed.
    okView.setOnClickListener(null);
    okView = null;

    super.unbind();
  }
}
