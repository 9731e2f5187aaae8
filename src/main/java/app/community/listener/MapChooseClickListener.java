/*
 * Turns debounced clicks on the view bound by MapChooseActivity_ViewBinding into a call to the
 * activity's no-argument onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.MapChooseActivity;
import com.sk.pritavex.module.communityUser.view.MapChooseActivity_ViewBinding;

public class MapChooseClickListener extends DebouncingOnClickListener {
    public final MapChooseActivity_ViewBinding binding;
    public final MapChooseActivity activity;

    public MapChooseClickListener(MapChooseActivity_ViewBinding binding, MapChooseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is not passed on, so every view wired to this listener triggers the same
     * action in the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
