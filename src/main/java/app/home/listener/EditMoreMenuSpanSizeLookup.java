/*
 * Chooses how many grid columns each row of the edit-menu list spans, based on the adapter's view
 * type: types 3 and 4 take one column, and every other type takes four.
 */
package app.home.listener;

import android.support.v7.widget.GridLayoutManager;

import com.sk.pritavex.module.home.view.EditMoreMenuFragment;

public class EditMoreMenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	public final EditMoreMenuFragment fragment;

	public EditMoreMenuSpanSizeLookup(EditMoreMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getSpanSize(int position) {
		// The fragment's mAdapter is read on each call, so it must be set before the grid lays out
		// rows.
		int viewType = fragment.mAdapter.getItemViewType(position);
		if (viewType == 3 || viewType == 4) {
			return 1;
		}
		return 4;
	}
}
