/*
 * Routes every click bound to the add-community screen to one activity handler, through
 * ButterKnife's debouncing listener, which drops rapid repeated taps.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.login.view.AddCommunityActivity;
import com.sk.pritavex.module.login.view.AddCommunityActivity_ViewBinding;

public class AddCommunityClickListener extends DebouncingOnClickListener {
    public final AddCommunityActivity_ViewBinding viewBinding;
    public final AddCommunityActivity activity;

    public AddCommunityClickListener(final AddCommunityActivity_ViewBinding viewBinding,
                                     final AddCommunityActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The tapped view is ignored, so every bound view runs the same handler.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
