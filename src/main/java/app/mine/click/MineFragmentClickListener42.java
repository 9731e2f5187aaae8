/*
 * Debounced click listener that hands each accepted click on a bound view to
 * MineFragment.onViewClicked, passing the clicked view along unchanged.
 */
package app.mine.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.mine.view.MineFragment_ViewBinding;

public class MineFragmentClickListener42 extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public MineFragmentClickListener42(MineFragment_ViewBinding mineFragment_viewBinding, MineFragment mineFragment) {

        this.binding = mineFragment_viewBinding;
        this.fragment = mineFragment;
    }

    /**
     * Runs only for clicks the ButterKnife base class lets through, so a quick repeat tap is
     * dropped rather than handled twice by the fragment.
     */
    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
