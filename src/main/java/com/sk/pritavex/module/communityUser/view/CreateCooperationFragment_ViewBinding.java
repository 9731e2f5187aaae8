/*
 * Binds CreateCooperationFragment's views to the inflated layout and stores each one in the
 * fragment's field. unbind clears those fields once and then defers to the base binding.
 */
package com.sk.pritavex.module.communityUser.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment_ViewBinding;

public class CreateCooperationFragment_ViewBinding extends BaseFragment_ViewBinding {
    public CreateCooperationFragment target;

    public CreateCooperationFragment_ViewBinding(CreateCooperationFragment target, View source) {
        super(target, source);
        this.target = target;

        // Every lookup except the menu is required and throws when its id is missing from the
        // layout.
        target.recycler_concat = Utils.findRequiredViewAsType(source, R.id.recycler_concat, "field 'recycler_concat'", RecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", AppCompatEditText.class);
        target.llHorizontal = Utils.findRequiredViewAsType(source, R.id.ll_horizontal, "field 'llHorizontal'", LinearLayout.class);
        target.horizontal_root = Utils.findRequiredViewAsType(source, R.id.horizontal_root, "field 'horizontal_root'", HorizontalScrollView.class);
        // The menu view is looked up optionally and may be left null, which is why the fragment
        // null-checks txt_menu.
        target.txt_menu = Utils.findOptionalViewAsType(source, R.id.txt_menu, "field 'txt_menu'", TextView.class);
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        CreateCooperationFragment target = this.target;
        // Calling unbind a second time throws instead of clearing again. No listeners are
        // installed here, so only the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_concat = null;
        target.searchEdit = null;
        target.llHorizontal = null;
        target.horizontal_root = null;
        target.txt_menu = null;
        target.rlNoData = null;

        super.unbind();
    }
}
