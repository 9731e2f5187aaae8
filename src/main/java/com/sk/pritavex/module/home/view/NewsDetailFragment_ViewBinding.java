/*
 * Looks up the detail fragment's views by id into its public fields and gives the comment, share
 * and save views their own click-listener objects. It keeps those three views so unbind can detach
 * the listeners. unbind clears the fields and listeners and can run once only.
 */
package com.sk.pritavex.module.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.home.listener.NewsDetailCommentClickListener;
import app.home.listener.NewsDetailShareClickListener;
import app.home.listener.NewsDetailSaveClickListener;

public class NewsDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NewsDetailFragment target;

  public View viewTvComment;

  public View viewIvShare;

  public View viewIvSave;

  public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    // Each listener object receives this binding and the target fragment.
    view.setOnClickListener(new NewsDetailCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new NewsDetailShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = Utils.castView(view, R.id.ivSave, "field 'ivSave'", ImageView.class);
    viewIvSave = view;
    view.setOnClickListener(new NewsDetailSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewsDetailFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.refreshLayout = null;
    target.tvComment = null;
    target.ivShare = null;
    target.ivSave = null;

    // Detaching the listeners drops their references to the fragment.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvSave.setOnClickListener(null);
    viewIvSave = null;

    // The base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
