/*
 * Binds the view fields of ManagerCreateQuanZiFragment to views looked up by resource id in the
 * source hierarchy, and clears them again on unbind. The constructor lets the base binding run
 * first, then assigns each field. unbind nulls the fields before handing off to the base unbind.
 * Because unbind clears target, a second call throws instead of running the teardown twice.
 */
package com.sk.pritavex.module.communityUser.view;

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

public class ManagerCreateQuanZiFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ManagerCreateQuanZiFragment target;

  public ManagerCreateQuanZiFragment_ViewBinding(ManagerCreateQuanZiFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's required lookups fail at bind time when the id is missing or the view has
    // another type, so a layout mismatch shows up at once rather than as a later null.
    target.recycler_concat = Utils.findRequiredViewAsType(source, R.id.recycler_concat, "field 'recycler_concat'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", AppCompatEditText.class);
    target.llHorizontal = Utils.findRequiredViewAsType(source, R.id.ll_horizontal, "field 'llHorizontal'", LinearLayout.class);
    target.horizontal_root = Utils.findRequiredViewAsType(source, R.id.horizontal_root, "field 'horizontal_root'", HorizontalScrollView.class);
    // This is the only optional lookup here: if the layout has no R.id.txt_menu, txt_menu stays
    // null, so code using it must check for null.
    target.txt_menu = Utils.findOptionalViewAsType(source, R.id.txt_menu, "field 'txt_menu'", TextView.class);
    target.imgNoPic = Utils.findRequiredViewAsType(source, R.id.img_no_pic, "field 'imgNoPic'", ImageView.class);
    target.txtNoText = Utils.findRequiredViewAsType(source, R.id.txt_no_text, "field 'txtNoText'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ManagerCreateQuanZiFragment target = this.target;
    // A null target means unbind already ran. The check stops the fields and the base binding from
    // being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_concat = null;
    target.searchEdit = null;
    target.llHorizontal = null;
    target.horizontal_root = null;
    target.txt_menu = null;
    target.imgNoPic = null;
    target.txtNoText = null;
    target.rlNoData = null;

    super.unbind();
  }
}
