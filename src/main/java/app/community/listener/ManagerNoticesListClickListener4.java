/*
 * Routes debounced clicks on one more view bound by ManagerNoticesListFragment_ViewBinding to the
 * fragment's onViewClicked handler, passing the clicked view.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment_ViewBinding;

public class ManagerNoticesListClickListener4 extends DebouncingOnClickListener {
    public final ManagerNoticesListFragment_ViewBinding binding;
    public final ManagerNoticesListFragment fragment;

    public ManagerNoticesListClickListener4(ManagerNoticesListFragment_ViewBinding binding, ManagerNoticesListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached after ButterKnife's debounce check; the fragment then decides what to do from the
     * view it receives.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
