/*
 * Binds AgentCommunityQyDetailActivity's six view fields to views under a source view and clears
 * them again on unbind. The constructor runs the base binding, remembers the activity, then looks
 * up each view by id. A lookup throws if its view is missing or has another type.
 */
package com.sk.pritavex.module.agentUser.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class AgentCommunityQyDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AgentCommunityQyDetailActivity boundActivity;

  public AgentCommunityQyDetailActivity_ViewBinding(AgentCommunityQyDetailActivity target,
      View source) {
    super(target, source);

    boundActivity = target;

    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.txt_info = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txt_info'", TextView.class);
    // The delete button is bound like the other views, so the layout must contain btn_delete as a
    // Button.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    AgentCommunityQyDetailActivity target = boundActivity;
    // Throws on a second unbind, since boundActivity is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.tvUserid = null;
    target.tvNickname = null;
    target.ivImage = null;
    target.tvSex = null;
    target.txt_info = null;
    target.btnDelete = null;

    // The base binding is released only after this class's six fields are nulled.
    super.unbind();
  }
}
