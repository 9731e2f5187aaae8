package com.sk.pritavex.module.publish.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.EditZuKeClick;
import app.publish.listener.EditZuKeFaceClick;
import app.publish.listener.EditZuKeSaveClick;

/**
 * Binds MenjinEditZuKeActivity's role radio buttons, name and phone fields and menu text to the
 * layout. It gives each of three click views its own listener: EditZuKeClick for txt_ok,
 * EditZuKeFaceClick for ll_caiji and EditZuKeSaveClick for ll_right, each built with this binding
 * and the activity. The three views are kept in fields so unbind can detach exactly those
 * listeners, after nulling the activity's fields and before calling the base unbind.
 */
public class MenjinEditZuKeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinEditZuKeActivity activity;

  public View okView;

  public View caijiView;

  public View rightView;

  public MenjinEditZuKeActivity_ViewBinding(final MenjinEditZuKeActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.txtJiaren = Utils.findRequiredViewAsType(source, R.id.txt_jiaren, "field 'txtJiaren'", RadioButton.class);
    target.txtZuke = Utils.findRequiredViewAsType(source, R.id.txt_zuke, "field 'txtZuke'", RadioButton.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    View view;
    // txt_ok and ll_caiji are each looked up once; that one view serves as both the activity field
    // and the click target.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onViewClicked'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new EditZuKeClick(this,target));
    view = Utils.findRequiredView(source, R.id.ll_caiji, "field 'll_caiji' and method 'onViewClicked'");
    target.ll_caiji = Utils.castView(view, R.id.ll_caiji, "field 'll_caiji'", LinearLayout.class);
    caijiView = view;
    view.setOnClickListener(new EditZuKeFaceClick(this,target));
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);

    // ll_right has no activity field and is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new EditZuKeSaveClick(this,target));
  }

  @Override
  public void unbind() {
    MenjinEditZuKeActivity target = activity;
    // Throws if unbind runs twice, because the activity reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.txtJiaren = null;
    target.txtZuke = null;
    target.edName = null;
    target.edPhone = null;
    target.txtOk = null;
    target.ll_caiji = null;
    target.txtMenu = null;

    // Removes each listener so the retained views stop referencing this binding and the activity.
    okView.setOnClickListener(null);
    okView = null;
    caijiView.setOnClickListener(null);
    caijiView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    super.unbind();
  }
}
