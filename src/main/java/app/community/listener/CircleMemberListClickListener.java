/*
 * Routes each debounced click on views wired by the fragment's ButterKnife binding to the
 * fragment's onViewClicked, passing the clicked view so the fragment can decide what to do from
 * its id.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CircleMemberListFragment;
import com.sk.pritavex.module.communityUser.view.CircleMemberListFragment_ViewBinding;

public class CircleMemberListClickListener extends DebouncingOnClickListener {
    public final CircleMemberListFragment_ViewBinding binding;
    public final CircleMemberListFragment fragment;

    public CircleMemberListClickListener(CircleMemberListFragment_ViewBinding binding, CircleMemberListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // This runs only for clicks that the ButterKnife base class lets through its debounce.
        fragment.onViewClicked(view);
    }
}
