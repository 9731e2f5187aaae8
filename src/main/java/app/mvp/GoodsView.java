package app.mvp;

import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import java.util.List;

import app.base.ListView2;

/**
 * Extends ListView2 rather than StateView; receives goods entries as a list.
 */
public interface GoodsView extends ListView2 {
    void getGoods(List<TuanGou_PingTai_Goods.ListBean> data);
}
