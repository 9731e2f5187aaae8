/*
 * Finds the new-friends screen's empty-state views (scroll container, image and text) by id and
 * stores them in the fragment's fields after the base list binding has done its own lookups.
 * unbind clears these three fields, then calls the base unbind.
 */
package com.sk.pritavex.module.interaction.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

public class NewFriendsFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public NewFriendsFragment target;

  public NewFriendsFragment_ViewBinding(NewFriendsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", NestedScrollView.class);
    target.img_no_pic = Utils.findRequiredViewAsType(source, R.id.img_no_pic, "field 'img_no_pic'", ImageView.class);
    target.txt_no_text = Utils.findRequiredViewAsType(source, R.id.txt_no_text, "field 'txt_no_text'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFriendsFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_no_data = null;
    target.img_no_pic = null;
    target.txt_no_text = null;

    super.unbind();
  }
}
