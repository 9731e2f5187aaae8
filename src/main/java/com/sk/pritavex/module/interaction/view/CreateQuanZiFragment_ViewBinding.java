/*
 * Connects the fragment's view fields to views in the inflated layout, and sets them back to null
 * on unbind.
 */
package com.sk.pritavex.module.interaction.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class CreateQuanZiFragment_ViewBinding extends BaseFragment_ViewBinding {
  public CreateQuanZiFragment boundTarget;

  public CreateQuanZiFragment_ViewBinding(CreateQuanZiFragment target, View source) {
    super(target, source);
    boundTarget = target;

    // Required lookups throw when the id is missing from the layout or the view has a different
    // type.
    target.recycler_concat = Utils.findRequiredViewAsType(source, R.id.recycler_concat, "field 'recycler_concat'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", AppCompatEditText.class);
    target.llHorizontal = Utils.findRequiredViewAsType(source, R.id.ll_horizontal, "field 'llHorizontal'", LinearLayout.class);
    target.horizontal_root = Utils.findRequiredViewAsType(source, R.id.horizontal_root, "field 'horizontal_root'", HorizontalScrollView.class);
    // txt_menu is optional and may be null, which is why the fragment checks it before use.
    target.txt_menu = Utils.findOptionalViewAsType(source, R.id.txt_menu, "field 'txt_menu'", TextView.class);
    target.imgNoPic = Utils.findRequiredViewAsType(source, R.id.img_no_pic, "field 'imgNoPic'", ImageView.class);
    target.txtNoText = Utils.findRequiredViewAsType(source, R.id.txt_no_text, "field 'txtNoText'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CreateQuanZiFragment target = boundTarget;
    // A second unbind throws, because boundTarget has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.recycler_concat = null;
    target.searchEdit = null;
    target.llHorizontal = null;
    target.horizontal_root = null;
    target.txt_menu = null;
    target.imgNoPic = null;
    target.txtNoText = null;
    target.rlNoData = null;

    // The base class releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
