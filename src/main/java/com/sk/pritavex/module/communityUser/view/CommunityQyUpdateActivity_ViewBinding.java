package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

/**
 * Connects CommunityQyUpdateActivity's single EditText to the layout view with ID edNickname and
 * clears it again on unbind, after the base binding has done its own setup.
 */
public class CommunityQyUpdateActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CommunityQyUpdateActivity target;

  public CommunityQyUpdateActivity_ViewBinding(CommunityQyUpdateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edNickname = Utils.findRequiredViewAsType(source, R.id.edNickname, "field 'edNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    CommunityQyUpdateActivity target = this.target;
    // A second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNickname = null;

    super.unbind();
  }
}
