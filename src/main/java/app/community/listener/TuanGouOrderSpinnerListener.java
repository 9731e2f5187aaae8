/*
 * Writes the spinner's selected position into TuanGouFragment's map under "order" and then starts
 * a refresh of the fragment's list.
 */
package app.community.listener;

import android.view.View;
import android.widget.AdapterView;

import com.sk.pritavex.module.communityUser.view.TuanGouFragment;

public class TuanGouOrderSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final TuanGouFragment fragment;

	public TuanGouOrderSpinnerListener(TuanGouFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Android also calls this when the spinner first lays out its initial selection, so order 0
	 * can be stored and a refresh started without any tap.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		fragment.map.put("order", position);
		fragment.refreshLayout.autoRefresh();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
