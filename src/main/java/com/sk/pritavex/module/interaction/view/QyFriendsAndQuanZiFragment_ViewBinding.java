/*
 * Wires the views of QyFriendsAndQuanZiFragment's inflated layout into its fields and clears them
 * again. The constructor first lets the base list binding bind its own views, then looks up four
 * required views by id, each cast to the type its field declares. unbind nulls the same four
 * fields before the base unbind runs, and a second unbind call throws because target is already
 * null.
 */
package com.sk.pritavex.module.interaction.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

public class QyFriendsAndQuanZiFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public QyFriendsAndQuanZiFragment target;

  public QyFriendsAndQuanZiFragment_ViewBinding(QyFriendsAndQuanZiFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails at bind time if the id is absent from the layout or the view has
    // another type; the quoted text names the field in that error.
    target.txt_msg_coming = Utils.findRequiredViewAsType(source, R.id.txt_msg_coming, "field 'txt_msg_coming'", TextView.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", NestedScrollView.class);
    target.img_no_pic = Utils.findRequiredViewAsType(source, R.id.img_no_pic, "field 'img_no_pic'", ImageView.class);
    target.txt_no_text = Utils.findRequiredViewAsType(source, R.id.txt_no_text, "field 'txt_no_text'", TextView.class);
  }

  @Override
  public void unbind() {
    QyFriendsAndQuanZiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call hit the exception above.
    this.target = null;

    target.txt_msg_coming = null;
    target.rl_no_data = null;
    target.img_no_pic = null;
    target.txt_no_text = null;

    super.unbind();
  }
}
