package com.sk.pritavex.module.mine.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.internal.Utils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

/**
 * Binds the views of MyJoinActivity by id (ButterKnife's generated form; the base class binding does the
 * toolbar). findRequiredViewAsType throws if a view is absent or of another type.
 */
public class MyJoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MyJoinActivity target;

  public MyJoinActivity_ViewBinding(MyJoinActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;

    super.unbind();
  }
}
