package app.mvp;

import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import java.util.List;

import app.base.ListStateView;

/**
 * Extends ListStateView rather than StateView; receives goods entries as a list.
 */
public interface GoodsView extends ListStateView {
    void getGoods(List<TuanGou_PingTai_Goods.ListBean> data);
}
