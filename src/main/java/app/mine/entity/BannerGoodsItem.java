/*
 * Holds one row for a multi-type list adapter. getItemType returns the itemType passed to the
 * constructor, so the adapter can choose the row's layout. Every row carries both a BannerData
 * list and a ZhiHuanGoods list, kept as the given references.
 */
package app.mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;

import java.util.List;

public class BannerGoodsItem implements MultiItemEntity {

    public int itemType;
    public List<BannerData> banners;
    public List<ZhiHuanGoods> goods;

    public List<BannerData> getBanners() {
        return banners;
    }

    public List<ZhiHuanGoods> getGoods() {
        return goods;
    }

    public BannerGoodsItem(int itemType, List<BannerData> banners, List<ZhiHuanGoods> goods) {
        this.itemType = itemType;
        this.banners = banners;
        this.goods = goods;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
