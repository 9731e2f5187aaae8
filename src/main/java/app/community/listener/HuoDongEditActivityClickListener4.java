/*
 * Hands debounced clicks on a view bound through CommunityHuoDongEditActivity_ViewBinding to the
 * activity's onViewClicked, which receives the view to decide what the tap means.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class HuoDongEditActivityClickListener4 extends DebouncingOnClickListener {
    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public HuoDongEditActivityClickListener4(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * All the HuoDongEdit click listeners call the same method, so the dispatch by view must live
     * in the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
