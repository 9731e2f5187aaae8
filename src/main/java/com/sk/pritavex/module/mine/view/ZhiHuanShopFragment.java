/*
 * Shows the exchange shop as a two-part list: a banner block followed by a goods block, both held
 * in one BannerGoodsItem list. The presenter loads the banner first, and getBanner resets the list
 * to that banner before requesting goods page 1. getGoods then replaces or adds the goods block at
 * index 1. The user, rule and banner-goods calls of the shared view interface are otherwise left
 * empty here.
 */
package com.sk.pritavex.module.mine.view;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.mine.adapter.ZhiHuanShopAdapter;
import com.sk.pritavex.module.mine.model.BaseUser;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;

import app.mine.entity.BannerGoodsItem;
import app.mine.presenter.ExchangeGoodsPresenter;
import app.mine.view.ExchangeShopView;

import java.util.ArrayList;
import java.util.List;

public class ZhiHuanShopFragment extends BaseMvpListFragment<ExchangeGoodsPresenter> implements ExchangeShopView {

    /**
     * Holds at most two entries: the banner item at index 0 (type 1) and the goods item at index 1
     * (type 2).
     */
    public List<BannerGoodsItem> zhiHuanMultiItems = new ArrayList<>();
    public ZhiHuanShopAdapter adapter;

    public static ZhiHuanShopFragment newInstance() {
        return new ZhiHuanShopFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhihuan_shop;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("置换商城");
        map.put("page", page);
        // Goods are requested only after the banner arrives, so the banner always takes index 0.
        mPresenter.loadBanner();
    }

    @Override
    public void initView() {
        super.initView();
        hasLoadMore = true;
        recyclerView.setItemAnimator(null);

        adapter = new ZhiHuanShopAdapter(zhiHuanMultiItems);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getGoods(List<ZhiHuanGoods> list) {
        // Removes any earlier goods block first. For example, with a size of 2 after a refresh,
        // index 1 is dropped and the new goods are appended, leaving the size at 2 again.
        if (zhiHuanMultiItems.size()>1) {
            zhiHuanMultiItems.remove(1);
        }
        zhiHuanMultiItems.add(new BannerGoodsItem(2, null, list));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBanner(List<BannerData> list) {
        // Clearing also drops the old goods block; the loadGoods call below adds a fresh one.
        zhiHuanMultiItems.clear();
        zhiHuanMultiItems.add(new BannerGoodsItem(1, list, null));
        adapter.notifyDataSetChanged();
        mPresenter.loadGoods(1);
    }

    @Override
    public void getBaseUser(BaseUser user) {
    }

    @Override
    public void getRule(String guiZe) {

    }

    @Override
    public void noMore() {
        // Called when the presenter reports no further pages, so load-more is switched off.
        if (refreshLayout!=null) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }
}
