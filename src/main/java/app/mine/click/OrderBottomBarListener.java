/*
 * Load-more callback that toggles the order detail fragment's bottom bar: show makes ll_bottom
 * visible, and hide sets it GONE so it also stops taking layout space.
 */
package app.mine.click;

import android.view.View;

import com.sk.pritavex.module.mine.view.GoodsOrderDetailFragment;

import app.common.util.ViewUtils;

public class OrderBottomBarListener implements ViewUtils.LoadMoreCallback {
    public final GoodsOrderDetailFragment fragment;

    public OrderBottomBarListener(GoodsOrderDetailFragment goodsOrderDetailFragment) {

        this.fragment = goodsOrderDetailFragment;
    }

    @Override
    public void show() {
        fragment.ll_bottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        fragment.ll_bottom.setVisibility(View.GONE);
    }
}
