/*
 * Connects the interaction screen's fragment to its inflated layout by finding each required view
 * by id, storing it in the fragment's fields, and attaching click handlers to the menu image and
 * the search area. The constructor does all lookups at once, and ButterKnife's Utils helpers throw
 * if a required view is missing or has the wrong type. unbind reverses the work: it clears the
 * fragment's fields, detaches both click listeners through the views kept here, then lets the base
 * binding clear its own fields.
 */
package com.sk.pritavex.module.interaction.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import pritavex.interaction.listener.InteractionFragmentMenuClick;
import pritavex.interaction.listener.InteractionFragmentSearchClick;

public class InteractionFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which then treats null as the sign that bindings were already cleared.
   */
  public InteractionFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after that field
   * has been nulled.
   */
  public View viewImgMenu;

  public View viewRlSearch;

  public InteractionFragment_ViewBinding(final InteractionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // The view is fetched once without a type because the same instance is needed as the typed
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'img_menu' and method 'onViewClicked'");
    target.img_menu = Utils.castView(view, R.id.img_menu, "field 'img_menu'", ImageView.class);
    viewImgMenu = view;
    // The handler gets both this binding and the fragment.
    view.setOnClickListener(new InteractionFragmentMenuClick(this,target));
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onViewClicked'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new InteractionFragmentSearchClick(this,target));
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txtTitle1'", TextView.class);
    target.imgArrow1 = Utils.findRequiredViewAsType(source, R.id.img_arrow1, "field 'imgArrow1'", ImageView.class);
    target.llArrow1 = Utils.findRequiredViewAsType(source, R.id.ll_arrow1, "field 'llArrow1'", LinearLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.rlMenu1 = Utils.findRequiredViewAsType(source, R.id.rl_menu1, "field 'rlMenu1'", RelativeLayout.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_title2, "field 'txtTitle2'", TextView.class);
    target.imgArrow2 = Utils.findRequiredViewAsType(source, R.id.img_arrow2, "field 'imgArrow2'", ImageView.class);
    target.llArrow2 = Utils.findRequiredViewAsType(source, R.id.ll_arrow2, "field 'llArrow2'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.rlMenu2 = Utils.findRequiredViewAsType(source, R.id.rl_menu2, "field 'rlMenu2'", RelativeLayout.class);
    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InteractionFragment target = this.target;
    // A second unbind call fails here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.img_menu = null;
    target.rl_search = null;
    target.txtTitle1 = null;
    target.imgArrow1 = null;
    target.llArrow1 = null;
    target.line1 = null;
    target.rlMenu1 = null;
    target.txtTitle2 = null;
    target.imgArrow2 = null;
    target.llArrow2 = null;
    target.line2 = null;
    target.rlMenu2 = null;
    target.tab_bar = null;

    // Uses the saved views because the fragment's matching fields were nulled just above.
    viewImgMenu.setOnClickListener(null);
    viewImgMenu = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;

    // Runs last so the base binding clears the fields it bound in its own constructor.
    super.unbind();
  }
}
