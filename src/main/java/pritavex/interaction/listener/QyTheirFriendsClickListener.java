/*
 * Passes a click from a bound view to QyTheirFriendsFragment.onViewClicked. The Butterknife
 * debouncing base class drops rapid repeat taps before doClick runs.
 */
package pritavex.interaction.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.interaction.view.QyTheirFriendsFragment;
import com.sk.pritavex.module.interaction.view.QyTheirFriendsFragment_ViewBinding;

public class QyTheirFriendsClickListener extends DebouncingOnClickListener {

    public final QyTheirFriendsFragment_ViewBinding binding;

    public final QyTheirFriendsFragment fragment;

    public QyTheirFriendsClickListener(QyTheirFriendsFragment_ViewBinding qyTheirFriendsFragment_viewBinding, QyTheirFriendsFragment qyTheirFriendsFragment) {
        this.binding = qyTheirFriendsFragment_viewBinding;
        this.fragment = qyTheirFriendsFragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is discarded, because the fragment's handler takes no arguments and does
        // not tell one source view from another.
        fragment.onViewClicked();
    }
}
