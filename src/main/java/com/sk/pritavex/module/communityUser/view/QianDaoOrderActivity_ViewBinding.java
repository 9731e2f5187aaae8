/*
 * Fills QianDaoOrderActivity's nine view fields from the activity's layout: a state image and
 * text, a top and a centre block, and text for phone title, order, count, price and time. Nothing
 * here registers listeners, so unbind is a plain reversal: refuse a second call, null each field,
 * then call the base unbind.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.common.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.communityUser.adapter.JoinUserAdapter;
import com.sk.pritavex.module.manage.model.MOrderDetailBean;
import java.util.Objects;

/**
 * Binds the views of QianDaoOrderActivity (written from its @BindView annotations, as the annotation
 * processor would). The activity has no @OnClick methods; it sets its one click listener itself.
 */
public class QianDaoOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QianDaoOrderActivity target;


  /**
   * The base constructor runs first on the same target and source. Afterwards each of the nine
   * lookups throws IllegalStateException naming its field if its id is absent or its view is not
   * the declared type.
   */
  public QianDaoOrderActivity_ViewBinding(final QianDaoOrderActivity target, View source) {
    super(target, source);
    this.target = target;
    View view;
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.txtTitlePhone = Utils.findRequiredViewAsType(source, R.id.txt_title_phone, "field 'txtTitlePhone'", TextView.class);
    target.txtOrder = Utils.findRequiredViewAsType(source, R.id.txt_order, "field 'txtOrder'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before this.target is nulled. This call can still clear the
    // fields, while any later call finds null and throws.
    QianDaoOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imgState = null;
    target.txtState = null;
    target.llTop = null;
    target.txtTitlePhone = null;
    target.txtOrder = null;
    target.txtNum = null;
    target.txtPrice = null;
    target.txtTime = null;
    target.llCenter = null;
    super.unbind();
  }
}
