/*
 * Passes each click that the debouncing base allows on to the search fragment's onViewClicked,
 * unchanged; this class adds no state or branching of its own.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.MainSearchFragment;
import com.sk.pritavex.module.home.view.MainSearchFragment_ViewBinding;

/**
 * Debounced handler that hands the clicked view to the search fragment's onViewClicked.
 */
public class MainSearchIconClickListener extends DebouncingOnClickListener {
    /**
     * Stored only; doClick reads fragment alone, so this field is never used by the listener.
     */
    public final MainSearchFragment_ViewBinding viewBinding;
    public final MainSearchFragment fragment;

    public MainSearchIconClickListener(final MainSearchFragment_ViewBinding activity_viewBinding, final MainSearchFragment mainSearchFragment) {
        super();
        viewBinding = activity_viewBinding;
        fragment = mainSearchFragment;
    }

    @Override
    public void doClick(View v) {
        // A null fragment given to the constructor makes this line throw NullPointerException on
        // the first click.
        fragment.onViewClicked(v);
    }
}
