/*
 * Routes a debounced tap into QyChatInfoFragment.onViewClicked along with the tapped view, so the
 * fragment picks the action from that view.
 */
package pritavex.interaction.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.interaction.view.QyChatInfoFragment;
import com.sk.pritavex.module.interaction.view.QyChatInfoFragment_ViewBinding;

/**
 * The debounce of DebouncingOnClickListener drops taps made while its shared flag is off, so one
 * quick double tap calls the fragment once.
 */
public class QyChatInfoYanZhengClick extends DebouncingOnClickListener {

    public final QyChatInfoFragment_ViewBinding binding;

    public final QyChatInfoFragment fragment;

    public QyChatInfoYanZhengClick(QyChatInfoFragment_ViewBinding qyChatInfoFragment_viewBinding, QyChatInfoFragment qyChatInfoFragment) {
        this.binding = qyChatInfoFragment_viewBinding;
        this.fragment = qyChatInfoFragment;
    }

    @Override
    public void doClick(View view) {
        // All eight QyChatInfo click relays call this same handler.
        fragment.onViewClicked(view);
    }
}
