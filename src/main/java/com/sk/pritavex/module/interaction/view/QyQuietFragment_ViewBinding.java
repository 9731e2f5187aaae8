/*
 * Wires QyQuietFragment's toolbar menu, header background, circle-wide mute label and switch,
 * member list and search box into its fields, after the base binding has bound its own views. The
 * header background is kept as a plain View with no cast; the rest are cast to their field types.
 * No listeners are attached here, since the fragment sets up all touch and click handling itself.
 * unbind nulls the same six fields, then the base ones, and throws if called twice.
 */
package com.sk.pritavex.module.interaction.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;
import com.sk.pritavex.widget.ClearEditText;
import com.suke.widget.SwitchButton;

public class QyQuietFragment_ViewBinding extends BaseFragment_ViewBinding {
  public QyQuietFragment target;

  public QyQuietFragment_ViewBinding(QyQuietFragment target, View source) {
    super(target, source);

    this.target = target;

    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txt_menu, "field 'txtMenu'", TextView.class);
    // findRequiredView skips the type check because the field is declared as View.
    target.topBg = Utils.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    target.txtAllQuiet = Utils.findRequiredViewAsType(source, R.id.txt_all_quiet, "field 'txtAllQuiet'", TextView.class);
    target.sbAllQuiet = Utils.findRequiredViewAsType(source, R.id.sb_all_quiet, "field 'sbAllQuiet'", SwitchButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    QyQuietFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.txtMenu = null;
    target.topBg = null;
    target.txtAllQuiet = null;
    target.sbAllQuiet = null;
    target.recyclerView = null;
    target.edit_search = null;

    super.unbind();
  }
}
