/*
 * Routes every click that gets through the debounce to CommunityUpdateFragment.onViewClicked,
 * handing over the clicked view; the binding and fragment come in through the constructor.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityUpdateFragment;
import com.sk.pritavex.module.communityUser.view.CommunityUpdateFragment_ViewBinding;

public class UpdateTouxiangClick extends DebouncingOnClickListener{

    public final CommunityUpdateFragment_ViewBinding binding;
    public final CommunityUpdateFragment fragment;

    public UpdateTouxiangClick(CommunityUpdateFragment_ViewBinding binding, CommunityUpdateFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base calls this only for an accepted click, so a burst of taps produces a
        // single forwarded call.
        fragment.onViewClicked(v);
    }
}
