/*
 * Binds the detail fragment's views to its fields and routes clicks on four action rows to
 * onViewClicked, then undoes all of it in unbind. The constructor looks up each required view,
 * casts it to the field's type and attaches a debouncing click listener to each clickable row. It
 * keeps those rows in its own fields so unbind can remove their listeners after clearing the
 * fragment's references.
 */
package com.sk.pritavex.module.interaction.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class QyDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  public QyDetailFragment target;

  /**
   * Each clickable row is kept here as well as in the fragment, because unbind clears the
   * fragment's field before it removes the listener.
   */
  public View viewBeizhu;

  public View viewAddFriend;

  public View viewSendMsg;

  public View viewShare;

  /**
   * A view missing from the layout makes the lookup throw, and the description string names the
   * field, so the error message says which field failed.
   */
  public QyDetailFragment_ViewBinding(final QyDetailFragment target, View source) {
    // The base binding runs first and binds the fields it declares for the base fragment.
    super(target, source);

    this.target = target;

    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.txtQrCode = Utils.findRequiredViewAsType(source, R.id.txt_qr_code, "field 'txtQrCode'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.rl_beizhu, "field 'rlBeizhu' and method 'onViewClicked'");
    target.rlBeizhu = Utils.castView(view, R.id.rl_beizhu, "field 'rlBeizhu'", RelativeLayout.class);
    viewBeizhu = view;
    // DebouncingOnClickListener ignores a click that arrives right after a previous one, so a
    // double tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_msg, "field 'rlSendMsg' and method 'onViewClicked'");
    target.rlSendMsg = Utils.castView(view, R.id.rl_send_msg, "field 'rlSendMsg'", RelativeLayout.class);
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_friend, "field 'rlAddFriend' and method 'onViewClicked'");
    target.rlAddFriend = Utils.castView(view, R.id.rl_add_friend, "field 'rlAddFriend'", RelativeLayout.class);
    viewAddFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields so it holds no views after its view is destroyed, detaches
   * the row listeners, then lets the base binding clear its own fields last.
   */
  @Override
  public void unbind() {
    QyDetailFragment target = this.target;
    // Guards against unbinding twice: the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_menu = null;
    target.imgUser = null;
    target.txtName = null;
    target.txtDetail = null;
    target.txt_status = null;
    target.txtQrCode = null;
    target.rlBeizhu = null;
    target.rlSendMsg = null;
    target.rlAddFriend = null;
    target.rlShare = null;

    viewBeizhu.setOnClickListener(null);
    viewBeizhu = null;
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewAddFriend.setOnClickListener(null);
    viewAddFriend = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    super.unbind();
  }
}
