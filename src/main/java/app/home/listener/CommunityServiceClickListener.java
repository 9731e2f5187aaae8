/*
 * Forwards a click on a community service row to the adapter's item click listener, passing the
 * ServiceBeen given at construction; nothing happens when no listener is set.
 */
package app.home.listener;

import android.view.View;

import com.sk.pritavex.module.home.adapter.CommunityServiceAdapter;
import com.sk.pritavex.module.home.model.ServiceBeen;

public class CommunityServiceClickListener implements View.OnClickListener {
    public final CommunityServiceAdapter adapter;
    public final ServiceBeen item;

    public CommunityServiceClickListener(CommunityServiceAdapter adapter, ServiceBeen item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        if (CommunityServiceAdapter.getItemClickListener(adapter) == null) {
            return;
        }
        CommunityServiceAdapter.getItemClickListener(adapter).onItemClick(item);
    }

}
