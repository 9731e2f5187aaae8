/*
 * Connects CommunityAddTicketInfoActivity's form fields and buttons to its layout and removes
 * those links in unbind. The constructor finds each view by id and casts it to the type of the
 * activity field. The save menu item and the bottom button each get their own listener object,
 * which is given this binding and the activity. Both views are also kept here so unbind can detach
 * their listeners after it has nulled the activity fields. unbind then calls the base unbind, and
 * a second call throws because target is already null.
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

import app.community.listener.CommunityAddTicketInfoClickListener;
import app.community.listener.CommunityAddTicketInfoTapListener;

public class CommunityAddTicketInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind and checked there, so it also marks whether unbind has already run.
   */
  public CommunityAddTicketInfoActivity target;

  /**
   * Kept so unbind can reach this view after target.txtMenu has been set to null.
   */
  public View txtMenuView;

  public View btnBottomView;

  public CommunityAddTicketInfoActivity_ViewBinding(final CommunityAddTicketInfoActivity target,
                                                    View source) {
    super(target, source);

    this.target = target;

    View view;
    // The id is required; if the layout lacks it, ButterKnife raises an error that includes this
    // description.
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    view.setOnClickListener(new CommunityAddTicketInfoClickListener(this,target));
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.edit_market_price = Utils.findRequiredViewAsType(source, R.id.edit_market_price, "field 'edit_market_price'", EditText.class);
    // The gbuy price row and its field are bound for every type; the activity decides whether the
    // row is visible.
    target.edit_pintuan_price = Utils.findRequiredViewAsType(source, R.id.edit_pintuan_price, "field 'edit_pintuan_price'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    target.edit_limit_num = Utils.findRequiredViewAsType(source, R.id.edit_limit_num, "field 'edit_limit_num'", EditText.class);
    target.edit_multi_num = Utils.findRequiredViewAsType(source, R.id.edit_multi_num, "field 'edit_multi_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    btnBottomView = view;
    view.setOnClickListener(new CommunityAddTicketInfoTapListener(this,target));
    target.rl_pintuan_price = Utils.findRequiredViewAsType(source, R.id.rl_pintuan_price, "field 'rl_pintuan_price'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommunityAddTicketInfoActivity target = this.target;
    // Guards against a second unbind, since every field is already cleared by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.editTitle = null;
    target.editPrice = null;
    target.edit_market_price = null;
    target.edit_pintuan_price = null;
    target.editNum = null;
    target.edit_limit_num = null;
    target.edit_multi_num = null;
    target.btnBottom = null;
    target.rl_pintuan_price = null;

    // Removing the listeners drops the views' hold on listener objects that reference this binding
    // and the activity.
    txtMenuView.setOnClickListener(null);
    txtMenuView = null;
    btnBottomView.setOnClickListener(null);
    btnBottomView = null;

    super.unbind();
  }
}
