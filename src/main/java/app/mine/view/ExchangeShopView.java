/*
 * Extends ListStateView with four separate callbacks: the BaseUser, the rule text as a String, a
 * BannerData list and a ZhiHuanGoods list. Each piece can arrive independently.
 */
package app.mine.view;

import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.mine.model.BaseUser;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;

import java.util.List;

import app.base.ListStateView;

public interface ExchangeShopView extends ListStateView {

    void getBaseUser(BaseUser baseUser);
    void getRule(String rule);
    void getBanner(List<BannerData> bannerData);
    void getGoods(List<ZhiHuanGoods> goods);
}
