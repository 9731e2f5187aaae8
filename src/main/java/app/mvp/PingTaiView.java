/*
 * List-state view receiving TuanGou_PingTai_Goods.ListBean entries; TuanGouView declares the same
 * element type.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.TuanGou_PingTai_Goods;

import java.util.List;

import app.base.ListStateView;

public interface PingTaiView extends ListStateView {
    void getPingTai(List<TuanGou_PingTai_Goods.ListBean> data);
}
