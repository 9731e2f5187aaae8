/*
 * Routes each debounced click on views wired by the notice fragment's ButterKnife binding to the
 * fragment's onViewClicked, passing the clicked view so the fragment can pick an action from its
 * id.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticeDetailFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticeDetailFragment_ViewBinding;

public class ManagerNoticeDetailTapListener extends DebouncingOnClickListener {
    public final ManagerNoticeDetailFragment_ViewBinding binding;
    public final ManagerNoticeDetailFragment fragment;

    public ManagerNoticeDetailTapListener(ManagerNoticeDetailFragment_ViewBinding binding, ManagerNoticeDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // This runs only for clicks that the ButterKnife base class lets through its debounce, so
        // rapid repeated taps reach the fragment once.
        fragment.onViewClicked(view);
    }
}
