/*
 * Passes a debounced tap on the no-refund radio of CommunityChooseTuikuanActivity to the
 * activity's onViewClicked. It pairs with CommunityChooseTuikuanNoRefundRowClickListener, which
 * handles the surrounding row.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.CommunityChooseTuikuanActivity;
import com.sk.pritavex.module.communityUser.view.CommunityChooseTuikuanActivity_ViewBinding;

public class CommunityChooseTuikuanNoRefundRadioClickListener extends DebouncingOnClickListener {
    public final CommunityChooseTuikuanActivity_ViewBinding viewBinding;
    public final CommunityChooseTuikuanActivity activity;

    public CommunityChooseTuikuanNoRefundRadioClickListener(CommunityChooseTuikuanActivity_ViewBinding viewBinding, CommunityChooseTuikuanActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Both the radio and the row send their own view to the same method, so the activity tells
        // the two taps apart by the view passed here.
        activity.onViewClicked(view);
    }
}
