/*
 * Forwards debounced clicks from views bound by ManagerNoticesListFragment_ViewBinding to the
 * fragment's onViewClicked, passing the clicked view so the fragment can choose the action.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment_ViewBinding;

public class ManagerNoticesListClickListener extends DebouncingOnClickListener {
    public final ManagerNoticesListFragment_ViewBinding binding;
    public final ManagerNoticesListFragment fragment;

    public ManagerNoticesListClickListener(ManagerNoticesListFragment_ViewBinding binding, ManagerNoticesListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's base class runs this only while its shared enable flag is set; a tap that
     * comes before that flag is reset is discarded.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
