/*
 * Sends a debounced tap on the menu view of CommunityAddQZFragment to the fragment's
 * onViewClicked, where the menu handling lives.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddQZFragment;
import com.sk.pritavex.module.communityUser.view.CommunityAddQZFragment_ViewBinding;

public class CommunityAddQZMenuClickListener  extends DebouncingOnClickListener {
    public final CommunityAddQZFragment_ViewBinding binding;
    public final CommunityAddQZFragment fragment;

    public CommunityAddQZMenuClickListener(CommunityAddQZFragment_ViewBinding binding, CommunityAddQZFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // Only the tapped view is handed on. The stored binding is not read in this method.
        fragment.onViewClicked(p0);
    }
}
