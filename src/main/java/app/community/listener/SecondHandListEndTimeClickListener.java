/*
 * Forwards each debounced click to ManagerSecondHandListFragment.onViewClicked, passing the
 * clicked view along; the constructor stores both the fragment and its view binding in final
 * fields.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerSecondHandListFragment_ViewBinding;

public class SecondHandListEndTimeClickListener extends DebouncingOnClickListener {

    public final ManagerSecondHandListFragment_ViewBinding binding;
    public final ManagerSecondHandListFragment fragment;

    public SecondHandListEndTimeClickListener(ManagerSecondHandListFragment_ViewBinding binding, ManagerSecondHandListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's base class calls doClick only for clicks it lets through, so a burst of
        // quick taps reaches the fragment once.
        fragment.onViewClicked(view);
    }
}
