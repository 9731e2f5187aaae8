package com.sk.pritavex.module.manage.view;

import android.view.View;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

/**
 * Binds the views of OrderWithDrawDetailActivity by id (ButterKnife's generated form; the base class binding does the
 * toolbar). findRequiredViewAsType throws if a view is absent or of another type.
 */
public class OrderWithDrawDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OrderWithDrawDetailActivity target;

  public OrderWithDrawDetailActivity_ViewBinding(OrderWithDrawDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderWithDrawDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.tvState = null;

    super.unbind();
  }
}
