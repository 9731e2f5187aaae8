package app.home.listener;

import android.view.View;

import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;

/**
 * Reports a click on a delegate adapter row to the adapter's item click listener. It passes the
 * clicked view and the item found at the position stored when this listener was made.
 */
public class DelegateItemClickListener implements View.OnClickListener {
        public final BaseDelegateAdapter adapter;
        public final int position;

        public DelegateItemClickListener(BaseDelegateAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (adapter.onItemClickListener != null) {
                // The item is fetched on each click, but always at the stored index rather than
                // the row's current position.
                adapter.onItemClickListener.onItemClick(view, adapter.getItem(position));
            }
        }
    }
