/*
 * Wires the fragment's views from the inflated layout: each required id is looked up, cast to its
 * type and assigned to the matching field. The menu and price views also get click listeners built
 * from this binding and the fragment. unbind undoes this once by clearing the fields and detaching
 * the listeners, and a second call throws IllegalStateException.
 */
package com.sk.pritavex.module.publish.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.publish.listener.SecondHandFragmentConfirmClickListener;
import app.publish.listener.SecondHandFragmentPriceClickListener;

public class SecondHandFragment_ViewBinding extends BaseFragment_ViewBinding {
  public SecondHandFragment target;

  /**
   * The two views that carry click listeners are kept here so unbind can detach them.
   */
  public View txtMenuView;
  public View txtPriceView;

  public SecondHandFragment_ViewBinding(SecondHandFragment target, View source) {
    super(target, source);
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    view.setOnClickListener(new SecondHandFragmentConfirmClickListener(this, target));
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice' and method 'onViewClicked'");
    target.txtPrice = Utils.castView(view, R.id.txt_price, "field 'txtPrice'", EditText.class);
    txtPriceView = view;
    view.setOnClickListener(new SecondHandFragmentPriceClickListener(this, target));
    target.txtOriginPrice = Utils.findRequiredViewAsType(source, R.id.txt_origin_price, "field 'txtOriginPrice'", EditText.class);
    target.cb_meet = Utils.findRequiredViewAsType(source, R.id.cb_meet, "field 'cb_meet'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SecondHandFragment target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.edContent = null;
    target.recyclerView = null;
    target.edTitle = null;
    target.txtPrice = null;
    target.txtOriginPrice = null;
    target.cb_meet = null;

    // Removing the listeners stops the views from keeping this binding and the fragment reachable.
    txtMenuView.setOnClickListener(null);
    txtMenuView = null;
    txtPriceView.setOnClickListener(null);
    txtPriceView = null;

    super.unbind();
  }
}
