/*
 * Binds the two avatar ImageViews and the new-friends RelativeLayout from the inflated layout, and
 * attaches a click listener to the layout that is built from this binding and the fragment. The
 * superclass binding runs first, so base list views are bound before these. unbind undoes every
 * assignment and detaches the listener.
 */
package com.sk.pritavex.module.interaction.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment_ViewBinding;

import pritavex.interaction.listener.QyTheirFriendsClickListener;

public class QyTheirFriendsFragment_ViewBinding extends BaseMvpListFragment_ViewBinding {
  public QyTheirFriendsFragment boundFragment;

  public View rlNewFriendsView;

  public QyTheirFriendsFragment_ViewBinding(QyTheirFriendsFragment target, View source) {
    super(target, source);

    this.boundFragment = target;

    target.imgOneItem = Utils.findRequiredViewAsType(source, R.id.img_one_item, "field 'imgOneItem'", ImageView.class);
    target.imgTwoItem = Utils.findRequiredViewAsType(source, R.id.img_two_item, "field 'imgTwoItem'", ImageView.class);
    // Fetched once as a plain View so it can be both cast into the field and kept in
    // rlNewFriendsView; unbind uses that reference to detach the listener after the fragment's
    // field has been cleared.
    View view = Utils.findRequiredView(source, R.id.rl_new_friends, "field 'rlNewFriends' and method 'onViewClicked'");
    target.rlNewFriends = Utils.castView(view, R.id.rl_new_friends, "field 'rlNewFriends'", RelativeLayout.class);
    this.rlNewFriendsView = view;
    view.setOnClickListener(new QyTheirFriendsClickListener(this, target));
  }

  @Override
  public void unbind() {
    QyTheirFriendsFragment target = this.boundFragment;
    // boundFragment is cleared on the first unbind, so a second call throws here instead of
    // touching views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.boundFragment = null;

    target.imgOneItem = null;
    target.imgTwoItem = null;
    target.rlNewFriends = null;

    this.rlNewFriendsView.setOnClickListener(null);
    this.rlNewFriendsView = null;

    // The superclass unbind runs last, after this class's fields and listener are cleared.
    super.unbind();
  }
}
