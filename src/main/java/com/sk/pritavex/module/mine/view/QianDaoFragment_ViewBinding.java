/*
 * Binds the recycler view and the rules TextView of QianDaoFragment in the ButterKnife style,
 * after the base binding has run. unbind nulls both fields before unbinding the base, and a second
 * call throws.
 */
package com.sk.pritavex.module.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class QianDaoFragment_ViewBinding extends BaseFragment_ViewBinding {
  public QianDaoFragment target;

  public QianDaoFragment_ViewBinding(QianDaoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtGuize = Utils.findRequiredViewAsType(source, R.id.txt_guize, "field 'txtGuize'", TextView.class);
  }

  @Override
  public void unbind() {
    QianDaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtGuize = null;

    super.unbind();
  }
}
