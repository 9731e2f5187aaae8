/*
 * Relays a debounced click from a bound view to CommunityNewFriendsFragment.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityNewFriendsFragment;
import com.sk.pritavex.module.communityUser.view.CommunityNewFriendsFragment_ViewBinding;

public class CommunityNewFriendsClickListener extends DebouncingOnClickListener {
    public final CommunityNewFriendsFragment_ViewBinding binding;
    public final CommunityNewFriendsFragment fragment;

    public CommunityNewFriendsClickListener(CommunityNewFriendsFragment_ViewBinding binding, CommunityNewFriendsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // Unlike the other relays, the clicked view is dropped and onViewClicked takes no
        // arguments, so every view using this listener triggers the same call.
        fragment.onViewClicked();
    }
}
