/*
 * Binds CommunityAddGuiGeActivity's views from the inflated layout into the activity's fields. It
 * attaches click listeners to the refund row, the add-spec button and the save text. The
 * constructor must run against the inflated layout before the activity uses those fields, and
 * unbind undoes everything and may run only once.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

import app.community.listener.AddGuiGeActivityClickListener;
import app.community.listener.CommunityAddGuiGeClickListener;
import app.community.listener.CommunityAddGuiGeClickHandler;

public class CommunityAddGuiGeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CommunityAddGuiGeActivity boundActivity;

  /**
   * The three clickable views are held here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  public View rlTuikuanView;

  public View btnAddTicketView;

  public View txtMenuView;

  public CommunityAddGuiGeActivity_ViewBinding(CommunityAddGuiGeActivity target, View source) {
    super(target, source);

    boundActivity = target;
    target.txtTuikuan = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan, "field 'txtTuikuan'", TextView.class);
    // findRequiredView fails with the given description when the layout lacks the id, so a missing
    // view shows up here rather than as a later null.
    View view = Utils.findRequiredView(source, R.id.rl_tuikuan, "field 'rlTuikuan' and method 'onViewClicked'");
    target.rlTuikuan = Utils.castView(view, R.id.rl_tuikuan, "field 'rlTuikuan'", RelativeLayout.class);
    rlTuikuanView = view;
    // Each clickable view gets its own listener object, built with this binding and the target
    // activity.
    view.setOnClickListener(new AddGuiGeActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add_ticket, "field 'btnAddTicket' and method 'onViewClicked'");
    target.btnAddTicket = Utils.castView(view, R.id.btn_add_ticket, "field 'btnAddTicket'", Button.class);
    btnAddTicketView = view;
    view.setOnClickListener(new CommunityAddGuiGeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    view.setOnClickListener(new CommunityAddGuiGeClickHandler(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityAddGuiGeActivity target = boundActivity;
    // boundActivity is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.txtTuikuan = null;
    target.rlTuikuan = null;
    target.btnAddTicket = null;
    target.txtMenu = null;
    target.recyclerView = null;

    rlTuikuanView.setOnClickListener(null);
    rlTuikuanView = null;
    btnAddTicketView.setOnClickListener(null);
    btnAddTicketView = null;
    txtMenuView.setOnClickListener(null);
    txtMenuView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
