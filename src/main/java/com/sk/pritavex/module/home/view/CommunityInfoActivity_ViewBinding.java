/*
 * ButterKnife binding for CommunityInfoActivity. The constructor finds the picture view and the
 * three text views in the layout and assigns them to the activity's fields. unbind nulls them and
 * then calls the base unbind. A second unbind throws IllegalStateException because boundTarget is
 * already null.
 */
package com.sk.pritavex.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity_ViewBinding;

public class CommunityInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are gone.
   */
  public CommunityInfoActivity boundTarget;

  public CommunityInfoActivity_ViewBinding(CommunityInfoActivity target, View source) {
    super(target, source);

    boundTarget = target;

    // Throws if a view with this id is missing or is not of the expected class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityInfoActivity target = boundTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.ivHead = null;
    target.tvCommunityName = null;
    target.tvIntroduce = null;
    target.tvAddFollow = null;

    super.unbind();
  }
}
