/*
 * View contract that receives a ZhongJiangBean for the lottery detail and a position result.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.communityUser.model.ZhongJiangBean;

public interface LotteryDetailView extends StateView {

    void showLotteryDetail(ZhongJiangBean lotteryBean);

    void onResult(int position);
}
