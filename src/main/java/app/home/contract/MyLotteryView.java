package app.home.contract;

import app.base.ListStateView;

import com.sk.pritavex.module.home.model.LotteryBean;

import java.util.List;

/**
 * Extends ListStateView, not StateView like most contracts in this package.
 */
public interface MyLotteryView extends ListStateView {

    void getMyLotteryList(List<LotteryBean> data);
}
