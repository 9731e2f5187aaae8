package com.sk.pritavex.module.manage.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.Utils;
import com.ccj.poptabview.PopTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

/**
 * Binds the views of UpdateStateActivity by id (ButterKnife's generated form; the base class binding does the
 * toolbar). findRequiredViewAsType throws if a view is absent or of another type.
 */
public class UpdateStateActivity_ViewBinding extends BaseActivity_ViewBinding {
  public UpdateStateActivity target;

  public UpdateStateActivity_ViewBinding(UpdateStateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.expandpop = Utils.findRequiredViewAsType(source, R.id.expandpop, "field 'expandpop'", PopTabView.class);
  }

  @Override
  public void unbind() {
    UpdateStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.expandpop = null;

    super.unbind();
  }
}
