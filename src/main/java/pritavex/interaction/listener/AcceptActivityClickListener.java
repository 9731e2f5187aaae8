/*
 * Forwards a click from a bound view to AcceptActivity.onViewClicked. The Butterknife debouncing
 * base class drops rapid repeat taps before doClick runs, so the activity's handler is not fired
 * twice by one quick double tap.
 */
package pritavex.interaction.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.interaction.view.AcceptActivity;
import com.sk.pritavex.module.interaction.view.AcceptActivity_ViewBinding;

public class AcceptActivityClickListener extends DebouncingOnClickListener {

    public final AcceptActivity_ViewBinding binding;

    public final AcceptActivity activity;

    public AcceptActivityClickListener(AcceptActivity_ViewBinding acceptActivity_viewBinding, AcceptActivity acceptActivity) {
        this.binding = acceptActivity_viewBinding;
        this.activity = acceptActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because the activity exposes a single no-argument
        // handler.
        activity.onViewClicked();
    }
}
