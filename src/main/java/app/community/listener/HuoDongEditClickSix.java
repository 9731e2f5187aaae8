/*
 * Butterknife click listener for CommunityHuoDongEditActivity, with repeat clicks filtered by
 * DebouncingOnClickListener before doClick runs.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class HuoDongEditClickSix extends DebouncingOnClickListener{

    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public HuoDongEditClickSix(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Hands the clicked view to onViewClicked, the handler shared by every HuoDongEditClick
        // listener, which receives the view to tell them apart.
        activity.onViewClicked(v);
    }
}
