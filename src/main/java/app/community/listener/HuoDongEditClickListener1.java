/*
 * A debounced click listener for the activity edit screen. DebouncingOnClickListener drops rapid
 * repeat clicks and runs doClick once, which hands the clicked view to the activity's
 * onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class HuoDongEditClickListener1 extends DebouncingOnClickListener {

    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public HuoDongEditClickListener1(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view is passed through unchanged, so the one onViewClicked handler can tell which bound
     * view fired.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
