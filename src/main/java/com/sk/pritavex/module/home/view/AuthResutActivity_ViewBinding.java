/*
 * Binds the eight annotated views of AuthResutActivity from its layout and sends taps on btnSubmit
 * to the activity's no-argument onViewClicked. Only btnSubmit gets a listener, so only its raw
 * View is kept in a field of this binding, for unbind to detach. unbind clears the target's fields
 * and the listener; a second call throws IllegalStateException.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class AuthResutActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AuthResutActivity target;

  /**
   * This field is kept only so unbind can remove the listener set in the constructor.
   */
  public View btnSubmitView;

  public AuthResutActivity_ViewBinding(final AuthResutActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivStatus3 = Utils.findRequiredViewAsType(source, R.id.ivStatus3, "field 'ivStatus3'", ImageView.class);
    target.llAuthing = Utils.findRequiredViewAsType(source, R.id.llAuthing, "field 'llAuthing'", LinearLayoutCompat.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The tapped view is ignored because the target handler takes no argument; the debounce still
    // suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llAuthError = Utils.findRequiredViewAsType(source, R.id.llAuthError, "field 'llAuthError'", LinearLayoutCompat.class);
    target.ivStatus1 = Utils.findRequiredViewAsType(source, R.id.ivStatus1, "field 'ivStatus1'", ImageView.class);
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.ivStatus2, "field 'ivStatus2'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthResutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus3 = null;
    target.llAuthing = null;
    target.tvMessage = null;
    target.tvMsg = null;
    target.btnSubmit = null;
    target.llAuthError = null;
    target.ivStatus1 = null;
    target.ivStatus2 = null;

    // Removing the listener releases the activity, which the anonymous listener holds, from the
    // button's reach.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
