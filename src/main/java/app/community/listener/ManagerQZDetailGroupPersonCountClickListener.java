/*
 * Forwards debounced clicks to ManagerQZDetailFragment.onViewClicked, passing along the view that
 * was tapped to a handler shared by four listeners.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerQZDetailFragment_ViewBinding;

public class ManagerQZDetailGroupPersonCountClickListener extends DebouncingOnClickListener {
    public final ManagerQZDetailFragment_ViewBinding binding;
    public final ManagerQZDetailFragment fragment;

    /**
     * The fields are final and set only here, so each listener stays tied to one fragment instance
     * for its whole life.
     */
    public ManagerQZDetailGroupPersonCountClickListener(ManagerQZDetailFragment_ViewBinding binding, ManagerQZDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
