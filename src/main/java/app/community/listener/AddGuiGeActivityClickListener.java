/*
 * Forwards debounced clicks on views bound by CommunityAddGuiGeActivity_ViewBinding to the
 * activity's onViewClicked, passing the clicked view so the activity can tell the views apart.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddGuiGeActivity_ViewBinding;

public class AddGuiGeActivityClickListener extends DebouncingOnClickListener {
    public final CommunityAddGuiGeActivity_ViewBinding binding;
    public final CommunityAddGuiGeActivity activity;

    public AddGuiGeActivityClickListener(CommunityAddGuiGeActivity_ViewBinding binding, CommunityAddGuiGeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class calls this only while its shared enable flag is set, so a repeat
     * tap that arrives before the flag is reset never reaches the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
