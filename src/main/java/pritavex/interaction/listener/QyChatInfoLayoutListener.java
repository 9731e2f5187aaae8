/*
 * Runs once after the chat info list has been laid out and then sets its height. Lists with more
 * than 18 entries get a fixed height of 150 pt converted to pixels, and shorter lists keep their
 * current layout params.
 */
package pritavex.interaction.listener;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.sk.pritavex.module.interaction.view.QyChatInfoFragment;

import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class QyChatInfoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final QyChatInfoFragment fragment;

    public QyChatInfoLayoutListener(QyChatInfoFragment qyChatInfoFragment) {
        this.fragment = qyChatInfoFragment;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams layoutParams = fragment.recyclerView.getLayoutParams();
        // Unregistering first stops later layout passes from running this resize again.
        fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Cap the list height once there are more than 18 entries
        if (fragment.adapter.getItemCount() > 18) {
            // For example, 19 items gives pt2px(context, 150), while 18 items leaves the height
            // unchanged; requireNonNull throws if the fragment has no context.
            layoutParams.height = AutoSizeUtils.pt2px(Objects.requireNonNull(fragment.getContext()), 150.0F);
        }
        fragment.recyclerView.setLayoutParams(layoutParams);
    }
}
