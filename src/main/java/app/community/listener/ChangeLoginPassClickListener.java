/*
 * Relays a debounced click from a bound view to ChangeLoginPassFragment, handing that same view on
 * to the fragment's onViewClicked.
 */
package app.community.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.communityUser.view.ChangeLoginPassFragment;
import com.sk.pritavex.module.communityUser.view.ChangeLoginPassFragment_ViewBinding;

public class ChangeLoginPassClickListener extends DebouncingOnClickListener {
    public final ChangeLoginPassFragment_ViewBinding binding;
    public final ChangeLoginPassFragment fragment;

    public ChangeLoginPassClickListener(ChangeLoginPassFragment_ViewBinding binding, ChangeLoginPassFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // ButterKnife's debouncing base calls doClick only for the first click in its short
        // window, so rapid repeated taps reach the fragment once.
        fragment.onViewClicked(p0);
    }
}
