/*
 * ButterKnife binding for CommentFragment. The constructor looks up four views in the inflated
 * layout and assigns them to the fragment's fields. unbind nulls those fields and then lets the
 * base binding clean up its own. A second unbind throws because boundTarget has already been
 * cleared.
 */
package com.sk.pritavex.module.home.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class CommentFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  public CommentFragment boundTarget;

  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    super(target, source);

    boundTarget = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentFragment target = boundTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.rl_root = null;
    target.rl_no_data = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
