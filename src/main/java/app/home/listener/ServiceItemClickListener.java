/*
 * Bridges the community service adapter's item callback to the new service adapter, forwarding
 * each service item click to that adapter's click listener when one is set.
 */
package app.home.listener;

import com.sk.pritavex.module.home.adapter.CommunityServiceAdapter;
import com.sk.pritavex.module.home.adapter.NewServiceAdapter;
import com.sk.pritavex.module.home.model.ServiceBeen;

public class ServiceItemClickListener implements CommunityServiceAdapter.ServiceItemClickListener {
    public final NewServiceAdapter adapter;

    public ServiceItemClickListener(NewServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(ServiceBeen itemBean) {
        // The listener is read on every click, so one set after this bridge was created is still
        // used.
        if (adapter.clickListener != null) {
            adapter.clickListener.onServiceClick(itemBean);
        }
    }
}
