/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * ChooseInterestFragment.onViewClicked, handing over the clicked view unchanged.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.login.view.ChooseInterestFragment;
import com.sk.pritavex.module.login.view.ChooseInterestFragment_ViewBinding;

public class ChooseInterestFinishClickListener extends DebouncingOnClickListener {
    public final ChooseInterestFragment_ViewBinding viewBinding;
    public final ChooseInterestFragment fragment;

    public ChooseInterestFinishClickListener(final ChooseInterestFragment_ViewBinding viewBinding,
                                        final ChooseInterestFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // ChooseInterestJumpClickListener calls this same method, so the view passed here is the
        // only thing that tells the two clicks apart.
        fragment.onViewClicked(p0);
    }
}
