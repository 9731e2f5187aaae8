/*
 * Binds the fragment's twelve views (the menu text, four radio buttons, two radio groups, two
 * ClearEditText fields, two LinearLayouts and the invite checkbox) from the inflated layout. No
 * click listeners are attached here, because the fragment sets its own in initEventAndData. unbind
 * clears every field and then delegates to the base fragment binding.
 */
package com.sk.pritavex.module.interaction.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;

public class QyYanZhengfFragment_ViewBinding extends BaseFragment_ViewBinding {
  public QyYanZhengfFragment boundFragment;

  public QyYanZhengfFragment_ViewBinding(QyYanZhengfFragment target, View source) {
    // The base binding runs first, so its views are bound before this class looks up its own.
    super(target, source);

    this.boundFragment = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in the error message.
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.rbFree = Utils.findRequiredViewAsType(source, R.id.rb_free, "field 'rbFree'", RadioButton.class);
    target.rbYanzheng = Utils.findRequiredViewAsType(source, R.id.rb_yanzheng, "field 'rbYanzheng'", RadioButton.class);
    target.rbMsg = Utils.findRequiredViewAsType(source, R.id.rb_msg, "field 'rbMsg'", RadioButton.class);
    target.rbAnswer = Utils.findRequiredViewAsType(source, R.id.rb_answer, "field 'rbAnswer'", RadioButton.class);
    target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    target.rg_child = Utils.findRequiredViewAsType(source, R.id.rg_child, "field 'rg_child'", RadioGroup.class);
    target.edQuestion = Utils.findRequiredViewAsType(source, R.id.ed_question, "field 'edQuestion'", ClearEditText.class);
    target.ed_answer = Utils.findRequiredViewAsType(source, R.id.ed_answer, "field 'ed_answer'", ClearEditText.class);
    target.ll_question = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'll_question'", LinearLayout.class);
    target.ll_answer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
    target.cb_invite = Utils.findRequiredViewAsType(source, R.id.cb_invite, "field 'cb_invite'", CheckBox.class);
  }

  @Override
  public void unbind() {
    QyYanZhengfFragment target = this.boundFragment;
    // boundFragment is null after the first unbind, so a repeated call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.boundFragment = null;

    // Every bound field is set to null so the fragment holds no references to the destroyed view
    // hierarchy.
    target.txtMenu = null;
    target.rbFree = null;
    target.rbYanzheng = null;
    target.rbMsg = null;
    target.rbAnswer = null;
    target.rg_group = null;
    target.rg_child = null;
    target.edQuestion = null;
    target.ed_answer = null;
    target.ll_question = null;
    target.ll_answer = null;
    target.cb_invite = null;

    // The base class is unbound last, mirroring the order used in the constructor.
    super.unbind();
  }
}
