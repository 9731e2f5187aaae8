/*
 * Looks up and assigns the activity's four input fields by id. txt_ok serves both as the txtOk
 * field and as the submit button, wired to a MenjinAddZuKeClickListener built from this binding
 * and the target. unbind nulls all five fields, removes the listener and releases the view, and it
 * throws IllegalStateException if called a second time.
 */
package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.MenjinAddZuKeClickListener;

public class MenjinAddZuKeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinAddZuKeActivity target;

  public View clickView;

  public MenjinAddZuKeActivity_ViewBinding(MenjinAddZuKeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtJiaren = Utils.findRequiredViewAsType(source, R.id.txt_jiaren, "field 'txtJiaren'", RadioButton.class);
    target.txtZuke = Utils.findRequiredViewAsType(source, R.id.txt_zuke, "field 'txtZuke'", RadioButton.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    // A single lookup serves both uses. The description names the field and the method so a
    // failure message points to both, and castView then checks the view's type.
    View view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onViewClicked'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    // The same view is kept so that unbind can remove its listener.
    clickView = view;
    view.setOnClickListener(new MenjinAddZuKeClickListener(this, target));
  }

  @Override
  public void unbind() {
    MenjinAddZuKeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.txtJiaren = null;
    target.txtZuke = null;
    target.edName = null;
    target.edPhone = null;
    target.txtOk = null;

    this.clickView.setOnClickListener(null);
    this.clickView = null;

    super.unbind();
  }
}
