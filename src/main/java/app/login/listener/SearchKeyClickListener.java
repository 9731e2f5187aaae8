/*
 * Forwards every tap accepted by the debouncing base class to
 * SearchCommunityFragment.onViewClicked, passing the view that was tapped.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.login.view.SearchCommunityFragment;
import com.sk.pritavex.module.login.view.SearchCommunityFragment_ViewBinding;

public class SearchKeyClickListener extends DebouncingOnClickListener {
    public final SearchCommunityFragment_ViewBinding binding;
    public final SearchCommunityFragment fragment;

    public SearchKeyClickListener(SearchCommunityFragment_ViewBinding binding, SearchCommunityFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The base class filters out a burst of rapid taps, so the fragment sees only one of them.
        fragment.onViewClicked(p0);
    }
}
