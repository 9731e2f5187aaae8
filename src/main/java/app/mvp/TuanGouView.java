/*
 * List-state view receiving TuanGou_PingTai_Goods.ListBean entries; PingTaiView declares the same
 * element type.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import java.util.List;

import app.base.ListStateView;

public interface TuanGouView extends ListStateView {
    void getTuanGou(List<TuanGou_PingTai_Goods.ListBean> data);
}
