/*
 * Behaves exactly like CommunityHuoDongEditClickListener: a click that survives the debounce
 * window goes, with the clicked view, to the activity's onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity_ViewBinding;

public class CommunityHuoDongEditClickListener5 extends DebouncingOnClickListener {
    public final CommunityHuoDongEditActivity_ViewBinding binding;
    public final CommunityHuoDongEditActivity activity;

    public CommunityHuoDongEditClickListener5(CommunityHuoDongEditActivity_ViewBinding binding, CommunityHuoDongEditActivity activity) {
        this.binding = binding;
        // Both references are final and set once here, so the listener keeps the activity
        // reachable while a view holds it.
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
