/*
 * Forwards a click to QyDetailFragment.onViewClicked together with the clicked view, the same
 * shared handler that the Two, Three and Four listeners call. The Butterknife base class filters
 * out rapid repeat taps first.
 */
package pritavex.interaction.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.interaction.view.QyDetailFragment;
import com.sk.pritavex.module.interaction.view.QyDetailFragment_ViewBinding;

public class QyDetailClickOne extends DebouncingOnClickListener {

    public final QyDetailFragment_ViewBinding binding;

    public final QyDetailFragment fragment;

    public QyDetailClickOne(QyDetailFragment_ViewBinding qyDetailFragment_viewBinding, QyDetailFragment qyDetailFragment) {
        this.binding = qyDetailFragment_viewBinding;
        this.fragment = qyDetailFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
