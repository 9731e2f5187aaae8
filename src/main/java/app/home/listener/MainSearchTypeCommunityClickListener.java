/*
 * Connects a bound view of the search fragment to its onViewClicked handler; ButterKnife's base
 * onClick calls doClick only while clicks are enabled, so quick taps produce one call.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.MainSearchFragment;
import com.sk.pritavex.module.home.view.MainSearchFragment_ViewBinding;

/**
 * Debounced handler. The view is forwarded unchanged and the stored binding goes unused.
 */
public class MainSearchTypeCommunityClickListener extends DebouncingOnClickListener {
    public final MainSearchFragment_ViewBinding viewBinding;
    public final MainSearchFragment fragment;

    /**
     * Both references are held for the listener's lifetime, and nothing here checks them for null.
     */
    public MainSearchTypeCommunityClickListener(final MainSearchFragment_ViewBinding activity_viewBinding, final MainSearchFragment mainSearchFragment) {
        super();
        viewBinding = activity_viewBinding;
        fragment = mainSearchFragment;
    }

    @Override
    public void doClick(View v) {
        // Any choice of action by view happens inside the fragment, so a new search view needs a
        // branch there, not here.
        fragment.onViewClicked(v);
    }
}
