/*
 * Passes clicks from one goods detail view to GoodsDetailFragment. The debouncing base drops any
 * tap that comes before the previous click has been handled, so quick double taps act once.
 */
package app.home.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.home.view.GoodsDetailFragment;
import com.sk.pritavex.module.home.view.GoodsDetailFragment_ViewBinding;

public class GoodsDetailShareClickListener extends DebouncingOnClickListener {

    public final GoodsDetailFragment_ViewBinding binding;
    public final GoodsDetailFragment fragment;

    public GoodsDetailShareClickListener(GoodsDetailFragment_ViewBinding binding, GoodsDetailFragment fragment)

    {

        this.binding = binding;

        this.fragment = fragment;

    }

    @Override

    public void doClick(View p0) {

        // The call goes to the same handler as every other goods detail button, so the fragment
        // has to tell them apart by the view.
        fragment.onViewClicked(p0);

    }

}
