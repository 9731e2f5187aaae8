/*
 * Debounced click listener for ManagetQZListActivity: each click that gets past butterknife's
 * debounce reaches doClick.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity;
import com.sk.pritavex.module.communityUser.view.ManagetQZListActivity_ViewBinding;

public class QZListClickListener extends DebouncingOnClickListener {

    public final ManagetQZListActivity_ViewBinding binding;
    public final ManagetQZListActivity activity;

    public QZListClickListener(ManagetQZListActivity_ViewBinding binding, ManagetQZListActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {

        // The clicked view is not passed on, so every view bound to this listener triggers the
        // same onViewClicked call.
        activity.onViewClicked();
    }
}
