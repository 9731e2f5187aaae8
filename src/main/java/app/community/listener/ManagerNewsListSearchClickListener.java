/*
 * Forwards debounced clicks to ManagerNewsListFragment.onViewClicked, and the clicked view is that
 * handler's only input.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerNewsListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNewsListFragment_ViewBinding;

public class ManagerNewsListSearchClickListener extends DebouncingOnClickListener {
    public final ManagerNewsListFragment_ViewBinding binding;
    public final ManagerNewsListFragment fragment;

    public ManagerNewsListSearchClickListener(ManagerNewsListFragment_ViewBinding binding, ManagerNewsListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The call happens after the base class has checked its enabled flag and cleared it, and the
     * fragment field is read here.
     */
    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
