/*
 * Routes each debounced click from the fragment's ButterKnife binding to the fragment's
 * onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityQyFragment;
import com.sk.pritavex.module.communityUser.view.CommunityQyFragment_ViewBinding;

public class CommunityQyClickListener extends DebouncingOnClickListener {
    public final CommunityQyFragment_ViewBinding binding;
    public final CommunityQyFragment fragment;

    public CommunityQyClickListener(CommunityQyFragment_ViewBinding binding, CommunityQyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so every bound view that uses this listener triggers
        // the same handler.
        fragment.onViewClicked();
    }
}
