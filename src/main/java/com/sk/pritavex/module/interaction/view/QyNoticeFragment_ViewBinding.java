/*
 * Binds QyNoticeFragment's save menu text and notice input, and connects the menu's clicks. The
 * menu view is found once, cast for the txtMenu field, and also kept in txtMenuView so unbind can
 * remove its click listener after clearing the fragment's fields. The listener is a
 * QyNoticeClickListener built from this binding and the fragment. Calling unbind twice throws.
 */
package com.sk.pritavex.module.interaction.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import pritavex.interaction.listener.QyNoticeClickListener;

public class QyNoticeFragment_ViewBinding extends BaseFragment_ViewBinding {
  public QyNoticeFragment target;

  public View txtMenuView;

  public QyNoticeFragment_ViewBinding(final QyNoticeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    this.txtMenuView = view;
    view.setOnClickListener(new QyNoticeClickListener(this, target));

    target.editNoticeInfo = Utils.findRequiredViewAsType(source, R.id.edit_notice_info, "field 'editNoticeInfo'", EditText.class);
  }

  @Override
  public void unbind() {
    QyNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.editNoticeInfo = null;

    // Detaching the listener keeps the still-living view from calling into the fragment after
    // unbinding.
    this.txtMenuView.setOnClickListener(null);
    this.txtMenuView = null;

    super.unbind();
  }
}
