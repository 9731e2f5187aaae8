/*
 * Sends clicks from one event detail view to EventDetailFragment. The base
 * DebouncingOnClickListener ignores extra taps until the current click has been handled, so double
 * taps trigger only once.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.EventDetailFragment;
import com.sk.pritavex.module.home.view.EventDetailFragment_ViewBinding;

public class EventDetailPintuan1ClickListener extends DebouncingOnClickListener {

    public final EventDetailFragment_ViewBinding binding;
    public final EventDetailFragment fragment;

    public EventDetailPintuan1ClickListener(EventDetailFragment_ViewBinding binding, EventDetailFragment fragment)

    {

        this.binding = binding;

        this.fragment = fragment;

    }

    @Override

    public void doClick(View p0) {

        // Like the other event detail listeners, this calls the shared onViewClicked, so the
        // fragment has to sort the clicks by the view it receives.
        fragment.onViewClicked(p0);

    }

}
