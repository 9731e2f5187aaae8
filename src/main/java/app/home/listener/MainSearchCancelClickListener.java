/*
 * Passes each click that ButterKnife's debouncing base class lets through to the search fragment's
 * onViewClicked, with the view unchanged, so every action is decided in the fragment.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.MainSearchFragment;
import com.sk.pritavex.module.home.view.MainSearchFragment_ViewBinding;

/**
 * Same forwarding as the other MainSearch listeners. The fragment picks the action from the view.
 */
public class MainSearchCancelClickListener extends DebouncingOnClickListener {
    public final MainSearchFragment_ViewBinding viewBinding;
    public final MainSearchFragment fragment;

    /**
     * Nothing is checked here, so a null fragment is accepted and only fails with a
     * NullPointerException when the first click reaches doClick.
     */
    public MainSearchCancelClickListener(final MainSearchFragment_ViewBinding activity_viewBinding, final MainSearchFragment mainSearchFragment) {
        super();
        viewBinding = activity_viewBinding;
        fragment = mainSearchFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
