/*
 * View callbacks receiving a ZhuanPanDetailBean, a LotteryBean list and two int-coded signals,
 * onDrawResult and onResult, whose codes are not defined here.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;
import com.sk.pritavex.module.home.model.LotteryBean;

import java.util.List;

import app.base.StateView;

public interface LotteryView extends StateView {
    void showContent(ZhuanPanDetailBean bean);
    void onDrawResult(int type);
    void onResult(int type);
    void getLotteryList(List<LotteryBean> list);
}
