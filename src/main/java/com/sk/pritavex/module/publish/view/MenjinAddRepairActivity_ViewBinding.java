/*
 * Looks up and assigns the activity's nine view fields by id, each failing when the view is
 * missing or has the wrong type. It also attaches a MenjinAddRepairClickListener, built from this
 * binding and the target, to the ll_right view, which the activity handles in onViewClicked.
 * unbind reverses all of this. It nulls every field, removes the click listener and releases the
 * view, and the target is cleared first, so a second call throws IllegalStateException.
 */
package com.sk.pritavex.module.publish.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.publish.listener.MenjinAddRepairClickListener;

public class MenjinAddRepairActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenjinAddRepairActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was attached to.
   */
  public View clickView;

  public MenjinAddRepairActivity_ViewBinding(MenjinAddRepairActivity target, View source) {
    super(target, source);

    this.target = target;

    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.txt_top = Utils.findRequiredViewAsType(source, R.id.txt_top, "field 'txt_top'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The submit area is needed only as a click source, so it is found as a plain View and not
    // stored on the activity.
    clickView = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    this.clickView.setOnClickListener(new MenjinAddRepairClickListener(this, target));
  }

  @Override
  public void unbind() {
    MenjinAddRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.ed_content = null;
    target.txt_top = null;
    target.rg = null;
    target.recyclerView = null;

    // Removing the listener stops the view from calling back into an activity whose fields are now
    // null.
    this.clickView.setOnClickListener(null);
    this.clickView = null;

    super.unbind();
  }
}
