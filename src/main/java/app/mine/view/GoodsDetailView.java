/*
 * Extends StateView with one callback that delivers a ZhiHuanDetail.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.ZhiHuanDetail;

import app.base.StateView;

public interface GoodsDetailView extends StateView {

    void getDetail(ZhiHuanDetail goodsDetail);
}
