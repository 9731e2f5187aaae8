/*
 * Attaches MenjinOpenPassActivity to its layout. It looks up the six character boxes, the eye icon
 * and the OK text, and puts a click listener on the icon and the OK text, each listener built from
 * this binding and the target. unbind clears the target's view fields, removes both listeners,
 * drops the held views and then lets the base class unbind. Calling unbind twice throws, because
 * target is cleared on the first call.
 */
package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.OpenPassShowPassClick;
import app.publish.listener.OpenPassChangePassClick;

public class MenjinOpenPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinOpenPassActivity target;

  /**
   * Kept here so unbind can still reach the view to remove its listener after target.imgSee has
   * been set to null.
   */
  public View imgSeeView;

  /**
   * Same role as imgSeeView, for the OK text.
   */
  public View txtOkView;

  public MenjinOpenPassActivity_ViewBinding(MenjinOpenPassActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt6'", TextView.class);
    View view;
    // The view is looked up once, then cast into target.imgSee, and the same instance receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.img_see, "field 'imgSee' and method 'onViewClicked'");
    target.imgSee = Utils.castView(view, R.id.img_see, "field 'imgSee'", ImageView.class);
    imgSeeView = view;
    // The eye icon gets an OpenPassShowPassClick listener.
    view.setOnClickListener(new OpenPassShowPassClick(this,target));
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onViewClicked'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    txtOkView = view;
    // The OK text gets an OpenPassChangePassClick listener.
    view.setOnClickListener(new OpenPassChangePassClick(this,target));
  }

  @Override
  public void unbind() {
    MenjinOpenPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
    target.txt6 = null;
    target.imgSee = null;
    target.txtOk = null;

    // The listeners are removed through the views this binding holds, since the target's fields
    // were already nulled above.
    imgSeeView.setOnClickListener(null);
    imgSeeView = null;
    txtOkView.setOnClickListener(null);
    txtOkView = null;

    super.unbind();
  }
}
