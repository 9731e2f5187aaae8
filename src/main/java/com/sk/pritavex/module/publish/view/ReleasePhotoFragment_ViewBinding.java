/*
 * Connects ReleasePhotoFragment's txtMenu, edContent and recyclerView fields to the views in its
 * inflated layout, and routes clicks on the txt_menu view to a ReleasePhotoClickListener built
 * from this binding and the target. Each lookup is required, so a layout lacking any of the three
 * ids fails in the constructor. unbind reverses all of it and may run only once.
 */
package com.sk.pritavex.module.publish.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import app.publish.listener.ReleasePhotoClickListener;

public class ReleasePhotoFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ReleasePhotoFragment target;

  public View txtMenuView;

  public ReleasePhotoFragment_ViewBinding(final ReleasePhotoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is kept as a raw View first so one lookup serves both the typed field and the
    // listener reference held in txtMenuView.
    view = Utils.findRequiredView(source, R.id.txt_menu, "field 'txtMenu' and method 'onViewClicked'");
    target.txtMenu = Utils.castView(view, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    txtMenuView = view;
    view.setOnClickListener(new ReleasePhotoClickListener(this,target));
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReleasePhotoFragment target = this.target;
    // Clearing target before anything else makes a second unbind fail here rather than touch
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMenu = null;
    target.edContent = null;
    target.recyclerView = null;

    txtMenuView.setOnClickListener(null);
    txtMenuView = null;

    super.unbind();
  }
}
