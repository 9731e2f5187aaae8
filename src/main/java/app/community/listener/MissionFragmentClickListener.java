/*
 * Passes debounced clicks from the view bound by MissionFragment_ViewBinding to the fragment's
 * onViewClicked, which takes no arguments.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.MissionFragment;
import com.sk.pritavex.module.communityUser.view.MissionFragment_ViewBinding;

public class MissionFragmentClickListener extends DebouncingOnClickListener {
    public final MissionFragment_ViewBinding binding;
    public final MissionFragment fragment;

    public MissionFragmentClickListener(MissionFragment_ViewBinding binding, MissionFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Because no view is passed, the fragment runs a single action no matter which bound view was
     * tapped.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
