package com.sk.pritavex.module.order.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.Utils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

/**
 * Binds the views of InputUserInfoFragment by id (ButterKnife's generated form; the base class binding does the
 * toolbar). findRequiredViewAsType throws if a view is absent or of another type.
 */
public class InputUserInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  public InputUserInfoFragment target;

  public InputUserInfoFragment_ViewBinding(InputUserInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    InputUserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBuy = null;
    target.tvPrice = null;

    super.unbind();
  }
}
