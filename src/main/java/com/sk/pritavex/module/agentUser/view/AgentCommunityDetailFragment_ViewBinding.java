/*
 * Connects AgentCommunityDetailFragment's nine view fields to views found under a source view, and
 * later clears them. The constructor runs the base binding first, remembers the fragment, then
 * looks up each view by id. unbind works once: it clears this class's fields, then the base
 * binding's.
 */
package com.sk.pritavex.module.agentUser.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class AgentCommunityDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public AgentCommunityDetailFragment boundFragment;

  public AgentCommunityDetailFragment_ViewBinding(AgentCommunityDetailFragment target,
      View source) {
    super(target, source);

    boundFragment = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTitleAddress = Utils.findRequiredViewAsType(source, R.id.txt_title_address, "field 'txtTitleAddress'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtTitleCreate = Utils.findRequiredViewAsType(source, R.id.txt_title_create, "field 'txtTitleCreate'", TextView.class);
    target.txtCreate = Utils.findRequiredViewAsType(source, R.id.txt_create, "field 'txtCreate'", TextView.class);
    target.txtTitleInfo = Utils.findRequiredViewAsType(source, R.id.txt_title_info, "field 'txtTitleInfo'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentCommunityDetailFragment target = boundFragment;
    // A second unbind finds boundFragment already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, marking this binding as used even though the references are still
    // being released.
    boundFragment = null;

    target.ivImage = null;
    target.txtName = null;
    target.txtTitleAddress = null;
    target.txtAddress = null;
    target.txtTitleCreate = null;
    target.txtCreate = null;
    target.txtTitleInfo = null;
    target.txtInfo = null;
    target.txt_type = null;

    // Base bindings are released last, the reverse of the constructor, where the base ran first.
    super.unbind();
  }
}
