/*
 * Debounced click listener for ManagerNoticesListFragment: clicks that pass butterknife's debounce
 * are forwarded to the fragment.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment;
import com.sk.pritavex.module.communityUser.view.ManagerNoticesListFragment_ViewBinding;

public class NoticesListClickListener extends DebouncingOnClickListener {

    public final ManagerNoticesListFragment_ViewBinding binding;
    public final ManagerNoticesListFragment fragment;

    public NoticesListClickListener(ManagerNoticesListFragment_ViewBinding binding, ManagerNoticesListFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {

        // The fragment's onViewClicked receives the clicked view itself, so a single handler can
        // serve every view bound to this listener.
        fragment.onViewClicked(v);
    }
}
