/*
 * Sends debounced clicks from a further view wired by ManagerNoticesListFragment_ViewBinding into
 * the fragment's onViewClicked, with the clicked view attached for branching.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment_ViewBinding;

public class ManagerNoticesListClickListener3 extends DebouncingOnClickListener {
    public final ManagerNoticesListFragment_ViewBinding binding;
    public final ManagerNoticesListFragment fragment;

    public ManagerNoticesListClickListener3(ManagerNoticesListFragment_ViewBinding binding, ManagerNoticesListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked only when the debouncing base class accepts the click; quick repeat taps are
     * filtered out before they reach here.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
