/*
 * Links AuthActivity to its inflated layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field and attaches a click listener to flAuth. unbind reverses this:
 * it clears the fields and the listener, and a second call throws. Binding must happen after the
 * layout exists, because every lookup is required.
 */
package com.sk.pritavex.module.home.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.home.listener.AuthActivityClickListener;

public class AuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AuthActivity target;

  /**
   * Holds the flAuth view so unbind can remove its click listener after target.flAuth has been
   * cleared.
   */
  public View view2131296632;

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so layout changes must keep these ids and types.
    target.edCommunityName = Utils.findRequiredViewAsType(source, R.id.edCommunityName, "field 'edCommunityName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.edPwd, "field 'edPwd'", EditText.class);
    target.edRepwd = Utils.findRequiredViewAsType(source, R.id.edRepwd, "field 'edRepwd'", EditText.class);
    target.edContact = Utils.findRequiredViewAsType(source, R.id.edContact, "field 'edContact'", EditText.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tvAuth, "field 'tvAuth'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.ivAuth, "field 'ivAuth'", ImageView.class);
    // flAuth is fetched as a plain View first, so the same reference is cast into the field, kept
    // for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.flAuth, "field 'flAuth' and method 'onViewClicked'");
    target.flAuth = Utils.castView(view, R.id.flAuth, "field 'flAuth'", FrameLayout.class);
    view2131296632 = view;
    view.setOnClickListener(new AuthActivityClickListener(this, target));
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.ivAuthDefault = Utils.findRequiredViewAsType(source, R.id.ivAuthDefault, "field 'ivAuthDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCommunityName = null;
    target.edPhone = null;
    target.edPwd = null;
    target.edRepwd = null;
    target.edContact = null;
    target.tvAuth = null;
    target.ivAuth = null;
    target.flAuth = null;
    target.tvMessage = null;
    target.ivAuthDefault = null;

    // Removing the listener drops the view's reference to the listener, which was built with this
    // binding and the activity.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;

    super.unbind();
  }
}
