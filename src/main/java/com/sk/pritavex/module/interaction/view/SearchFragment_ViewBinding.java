/*
 * Binds the search field, the cancel text and the RecyclerView from the inflated layout. It also
 * attaches a click listener, built from this binding and the fragment, to the cancel view. unbind
 * clears the fields, detaches that listener and then unbinds the base fragment binding.
 */
package com.sk.pritavex.module.interaction.view;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

import pritavex.interaction.listener.SearchFragmentClickListener;

public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  public SearchFragment boundFragment;

  public View txtCancelView;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    super(target, source);

    this.boundFragment = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", AppCompatEditText.class);
    // Looked up once as a plain View so it can be cast into the field and also kept in
    // txtCancelView for unbind.
    View view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    this.txtCancelView = view;
    view.setOnClickListener(new SearchFragmentClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.boundFragment;
    // A second unbind throws here because boundFragment was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.boundFragment = null;

    target.editSearch = null;
    target.txtCancel = null;
    target.recyclerView = null;

    // The listener is removed from the kept view reference, since the fragment's txtCancel field
    // is already null at this point.
    this.txtCancelView.setOnClickListener(null);
    this.txtCancelView = null;

    super.unbind();
  }
}
