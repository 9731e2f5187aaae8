/*
 * Forwards each click that ButterKnife's debounce lets through to
 * GoodsOrderDetailFragment.onViewClicked with the clicked view, keeping the binding and fragment
 * it was built with.
 */
package app.mine.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.mine.view.GoodsOrderDetailFragment;
import com.sk.pritavex.module.mine.view.GoodsOrderDetailFragment_ViewBinding;

public class GoodsOrderClickListener extends DebouncingOnClickListener {
    public final GoodsOrderDetailFragment_ViewBinding binding;
    public final GoodsOrderDetailFragment fragment;

    public GoodsOrderClickListener(GoodsOrderDetailFragment_ViewBinding goodsOrderDetailFragment_viewBinding, GoodsOrderDetailFragment goodsOrderDetailFragment) {

        this.binding = goodsOrderDetailFragment_viewBinding;
        this.fragment = goodsOrderDetailFragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only for a click it accepts, so a second tap
     * arriving before the listener re-enables itself never reaches the fragment.
     */
    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
