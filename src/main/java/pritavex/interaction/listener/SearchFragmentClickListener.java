/*
 * Forwards a click from a bound view to SearchFragment.onViewClicked without the view. The
 * Butterknife debouncing base class drops rapid repeat taps before doClick runs, so a quick double
 * tap does not trigger the search handler twice.
 */
package pritavex.interaction.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.interaction.view.SearchFragment;
import com.sk.pritavex.module.interaction.view.SearchFragment_ViewBinding;

public class SearchFragmentClickListener extends DebouncingOnClickListener {

    public final SearchFragment_ViewBinding binding;

    public final SearchFragment fragment;

    public SearchFragmentClickListener(SearchFragment_ViewBinding searchFragment_viewBinding, SearchFragment searchFragment) {
        this.binding = searchFragment_viewBinding;
        this.fragment = searchFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
