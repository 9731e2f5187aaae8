/*
 * Passes a click to the exchange adapter's listener with the adapter's current type, and ignores
 * it when no listener is set or loading has ended.
 */
package app.home.listener;

import android.view.View;

import com.sk.pritavex.module.home.adapter.ExchangeAdapter;

public class ExchangeClickListener implements View.OnClickListener {
    public final ExchangeAdapter adapter;

    public ExchangeClickListener(ExchangeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        if (ExchangeAdapter.getListener(adapter) == null || ExchangeAdapter.isLoadEnd(adapter)) {
            return;
        }
        // The type is read at click time, so a type changed after construction is the one
        // reported.
        ExchangeAdapter.getListener(adapter).onItemClick(v, ExchangeAdapter.getType(adapter));
    }
}
