/*
 * Delivers debounced taps on another view bound through ManagerNoticesListFragment_ViewBinding to
 * the fragment's shared onViewClicked, along with the view that was tapped.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment_ViewBinding;

public class ManagerNoticesListClickListener2 extends DebouncingOnClickListener {
    public final ManagerNoticesListFragment_ViewBinding binding;
    public final ManagerNoticesListFragment fragment;

    public ManagerNoticesListClickListener2(ManagerNoticesListFragment_ViewBinding binding, ManagerNoticesListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Every ManagerNoticesList click listener calls the same method, so the view argument is what
     * lets the fragment tell them apart.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
