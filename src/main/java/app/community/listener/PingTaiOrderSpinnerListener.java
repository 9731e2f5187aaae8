/*
 * Turns a spinner choice into a sort setting for PingTaiFragment. The chosen position is stored in
 * the fragment's map under "order", and then the list is reloaded.
 */
package app.community.listener;

import android.view.View;
import android.widget.AdapterView;

import com.sk.pritavex.module.communityUser.view.PingTaiFragment;

public class PingTaiOrderSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final PingTaiFragment fragment;

	public PingTaiOrderSpinnerListener(PingTaiFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The key is written before autoRefresh, so it is already set when the refresh starts.
	 * Positions start at zero, so picking the third entry stores 2.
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
