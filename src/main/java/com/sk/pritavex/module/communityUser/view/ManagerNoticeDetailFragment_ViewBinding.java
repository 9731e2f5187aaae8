/*
 * Connects the notice detail fragment to its inflated layout. The constructor looks up every
 * annotated view, stores it in the fragment's fields, and sends clicks on the four action views to
 * onViewClicked. unbind reverses all of this before the base class clears its own bindings.
 */
package com.sk.pritavex.module.communityUser.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class ManagerNoticeDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound. unbind sets it to null, which makes a second unbind throw.
   */
  public ManagerNoticeDetailFragment target;

  /**
   * Each action view is kept here as well as in the fragment, so unbind can still remove its
   * listener after the fragment fields are cleared.
   */
  public View viewTvDelete;

  public View viewTvEdit;

  public View viewTvForbidden;

  public View viewTvOpen;

  public ManagerNoticeDetailFragment_ViewBinding(final ManagerNoticeDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout and these fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // The view is looked up once, then both cast into the fragment field and kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled on the main thread, so a fast double tap does not run an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForbidden, "field 'tvForbidden' and method 'onViewClicked'");
    target.tvForbidden = Utils.castView(view, R.id.tvForbidden, "field 'tvForbidden'", TextView.class);
    viewTvForbidden = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpen, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tvOpen, "field 'tvOpen'", TextView.class);
    viewTvOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView takes no click listener; its settings and clients are configured by the
    // fragment.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ManagerNoticeDetailFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.ivImage = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvForbidden = null;
    target.tvOpen = null;
    target.webView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment, after unbinding.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvForbidden.setOnClickListener(null);
    viewTvForbidden = null;
    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;

    // The base class releases its own bindings last, after this subclass has undone everything it
    // set up.
    super.unbind();
  }
}
