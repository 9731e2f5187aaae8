/*
 * Hands clicks on a CommunityAddJiangPinInfoActivity view to the activity's onViewClicked after
 * debouncing. It holds the activity and binding as final references.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinInfoActivity;
import com.sk.pritavex.module.communityUser.view.CommunityAddJiangPinInfoActivity_ViewBinding;

public class AddJiangPinInfoZitiClickListener extends DebouncingOnClickListener {
    public final CommunityAddJiangPinInfoActivity_ViewBinding viewBinding;
    public final CommunityAddJiangPinInfoActivity activity;

    public AddJiangPinInfoZitiClickListener(CommunityAddJiangPinInfoActivity_ViewBinding viewBinding, CommunityAddJiangPinInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Shares onViewClicked with AddJiangPinInfoKuaidiClickListener and the other AddJiangPinInfo
     * listeners, so passing the clicked view unchanged is what lets the activity branch correctly.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
