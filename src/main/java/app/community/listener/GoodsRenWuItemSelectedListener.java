/*
 * When the spinner selection changes, stores the chosen position as the "order" query value and
 * triggers a pull-to-refresh, so the list reloads in the new order.
 */
package app.community.listener;

import android.view.View;
import android.widget.AdapterView;

import com.sk.pritavex.module.communityUser.view.GoodsRenWuFragment;

public class GoodsRenWuItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GoodsRenWuFragment fragment;

    public GoodsRenWuItemSelectedListener(GoodsRenWuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The position is the zero-based spinner index. It is written before autoRefresh so that
        // the reload reads the new value.
        fragment.map.put("order", position);
        fragment.refreshLayout.autoRefresh();
    }

    /**
     * Leaves the stored order and the list unchanged when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
