/*
 * Connects CommunityAddTicketActivity to its layout and clears those links again in unbind. The
 * constructor finds each view by id in source and casts it to the widget type of the matching
 * activity field. It attaches a listener object to each of the three clickable views and keeps
 * those views in fields on this binding. unbind later detaches their listeners through these
 * fields, after the activity's own fields have been set to null. unbind clears target first, so a
 * second call throws.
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

import app.community.listener.CommunityAddTicketTuikuanClickListener;
import app.community.listener.CommunityAddTicketAddButtonClickListener;
import app.community.listener.CommunityAddTicketMenuClickListener;

public class CommunityAddTicketActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so it also records whether unbind has already run.
   */
  public CommunityAddTicketActivity target;

  /**
   * Kept here, apart from the activity field, so unbind can still reach the view to remove its
   * listener after nulling target.rlTuikuan.
   */
  public View rlTuikuanView;

  public View btnAddTicketView;

  public View txtMenuView;

  public CommunityAddTicketActivity_ViewBinding(final CommunityAddTicketActivity target,
                                                View source) {
    // The base binding handles its own views before this class binds the screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    target.txtTuikuan = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan, "field 'txtTuikuan'", TextView.class);
    // The description string only feeds the error message ButterKnife raises when this id is
    // missing from the inflated layout.
    view = Utils.findRequiredView(source, R.id.rl_tuikuan, "field 'rlTuikuan' and method 'onViewClicked'");
    target.rlTuikuan = Utils.castView(view, R.id.rl_tuikuan, "field 'rlTuikuan'", RelativeLayout.class);
    rlTuikuanView = view;
    // Each listener is given both this binding and the activity, and the view keeps a reference to
    // it until unbind removes it.
    view.setOnClickListener(new CommunityAddTicketTuikuanClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_add_ticket, "field 'btnAddTicket' and method 'onViewClicked'");
    target.btnAddTicket = Utils.castView(view, R.id.btn_add_ticket, "field 'btnAddTicket'", Button.class);
    btnAddTicketView = view;
    view.setOnClickListener(new CommunityAddTicketAddButtonClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    view.setOnClickListener(new CommunityAddTicketMenuClickListener(this,target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityAddTicketActivity target = this.target;
    // Guards against a second unbind; by then every field below is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTuikuan = null;
    target.rlTuikuan = null;
    target.btnAddTicket = null;
    target.txtMenu = null;
    target.recyclerView = null;

    // Detaching the listeners drops the views' references to listener objects that hold this
    // binding and the activity.
    rlTuikuanView.setOnClickListener(null);
    rlTuikuanView = null;
    btnAddTicketView.setOnClickListener(null);
    btnAddTicketView = null;
    txtMenuView.setOnClickListener(null);
    txtMenuView = null;

    super.unbind();
  }
}
