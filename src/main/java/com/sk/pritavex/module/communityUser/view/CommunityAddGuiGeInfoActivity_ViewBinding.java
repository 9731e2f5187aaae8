/*
 * Binds CommunityAddGuiGeInfoActivity's form by looking up the save text, six text fields, the
 * delete button and the group-buy price row in the layout and storing them in the activity's
 * fields. The save text and the delete button also get click listeners. unbind reverses this once:
 * it nulls every field, removes both listeners and then hands off to the parent.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.CommunityAddGuiGeInfoClickListener;
import app.community.listener.CommunityAddGuiGeInfoClickHandler;

public class CommunityAddGuiGeInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CommunityAddGuiGeInfoActivity boundActivity;

  /**
   * The two clickable views are kept here so unbind can detach their listeners.
   */
  public View txtMenuView;

  public View btnBottomView;

  public CommunityAddGuiGeInfoActivity_ViewBinding(CommunityAddGuiGeInfoActivity target,
      View source) {
    super(target, source);

    boundActivity = target;
    // A lookup fails with its description text when the id is missing from the layout, naming the
    // field that could not be bound.
    View view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    // Each listener object is created with both this binding and the activity.
    view.setOnClickListener(new CommunityAddGuiGeInfoClickListener(this, target));
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.edit_market_price = Utils.findRequiredViewAsType(source, R.id.edit_market_price, "field 'edit_market_price'", EditText.class);
    target.edit_pintuan_price = Utils.findRequiredViewAsType(source, R.id.edit_pintuan_price, "field 'edit_pintuan_price'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    target.edit_limit_num = Utils.findRequiredViewAsType(source, R.id.edit_limit_num, "field 'edit_limit_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    btnBottomView = view;
    view.setOnClickListener(new CommunityAddGuiGeInfoClickHandler(this, target));
    // The group-buy price row is bound here, so the activity can show or hide it only after this
    // constructor has run.
    target.rl_pintuan_price = Utils.findRequiredViewAsType(source, R.id.rl_pintuan_price, "field 'rl_pintuan_price'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommunityAddGuiGeInfoActivity target = boundActivity;
    // A second call finds boundActivity already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.txtMenu = null;
    target.editTitle = null;
    target.editPrice = null;
    target.edit_market_price = null;
    target.edit_pintuan_price = null;
    target.editNum = null;
    target.edit_limit_num = null;
    target.btnBottom = null;
    target.rl_pintuan_price = null;

    txtMenuView.setOnClickListener(null);
    txtMenuView = null;
    btnBottomView.setOnClickListener(null);
    btnBottomView = null;

    super.unbind();
  }
}
