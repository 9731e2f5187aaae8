package app.mvp;

import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import java.util.List;

import app.base.ListView2;

/**
 * Shares TuanGou_PingTai_Goods.ListBean with GoodsView and TuanGouView.
 */
public interface PingTaiView extends ListView2 {
    void getPingTai(List<TuanGou_PingTai_Goods.ListBean> data);
}
