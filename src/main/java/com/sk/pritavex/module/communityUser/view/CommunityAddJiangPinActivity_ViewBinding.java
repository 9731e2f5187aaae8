/*
 * Binds the add button, the save menu text and the RecyclerView of CommunityAddJiangPinActivity
 * from its layout, and attaches one click listener to each of the two clickable views. unbind
 * nulls those fields and removes the listeners. A second unbind throws because the activity
 * reference has already been cleared.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.AddJiangPinAddButtonClick;
import app.community.listener.AddJiangPinMenuClick;

public class CommunityAddJiangPinActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CommunityAddJiangPinActivity activity;

  public View btnAddTicketView;

  public View txtMenuView;

  /**
   * Both clickable views are also kept in fields so unbind can remove their listeners. A missing
   * id or a view of the wrong class makes construction throw.
   */
  public CommunityAddJiangPinActivity_ViewBinding(final CommunityAddJiangPinActivity activity,
      View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_ticket, "field 'btnAddTicket' and method 'onViewClicked'");
    activity.btnAddTicket = Utils.castView(view, R.id.btn_add_ticket, "field 'btnAddTicket'", Button.class);
    btnAddTicketView = view;
    view.setOnClickListener(new AddJiangPinAddButtonClick(this, activity));
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    activity.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    view.setOnClickListener(new AddJiangPinMenuClick(this, activity));
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the nulling continue after the field is cleared, while the null check
    // rejects a repeat unbind.
    CommunityAddJiangPinActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.btnAddTicket = null;
    target.txtMenu = null;
    target.recyclerView = null;

    btnAddTicketView.setOnClickListener(null);
    btnAddTicketView = null;
    txtMenuView.setOnClickListener(null);
    txtMenuView = null;

    super.unbind();
  }
}
