/*
 * Debounced click listener for CommunityHuoDongEditActivity: only clicks that get past
 * butterknife's debounce reach doClick.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class HuoDongEditClickThree extends DebouncingOnClickListener{

    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public HuoDongEditClickThree(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Passes the clicked view to the activity's onViewClicked, the one handler that all six
        // HuoDongEditClick listeners call.
        activity.onViewClicked(v);
    }
}
