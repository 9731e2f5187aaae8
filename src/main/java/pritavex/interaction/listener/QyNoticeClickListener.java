/*
 * Forwards a click from a bound view to QyNoticeFragment.onViewClicked without passing the view.
 * The Butterknife debouncing base class drops rapid repeat taps before doClick runs, so one quick
 * double tap does not reach the handler twice.
 */
package pritavex.interaction.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.interaction.view.QyNoticeFragment;
import com.sk.pritavex.module.interaction.view.QyNoticeFragment_ViewBinding;

public class QyNoticeClickListener extends DebouncingOnClickListener {

    public final QyNoticeFragment_ViewBinding binding;

    public final QyNoticeFragment fragment;

    public QyNoticeClickListener(QyNoticeFragment_ViewBinding qyNoticeFragment_viewBinding, QyNoticeFragment qyNoticeFragment) {
        this.binding = qyNoticeFragment_viewBinding;
        this.fragment = qyNoticeFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
