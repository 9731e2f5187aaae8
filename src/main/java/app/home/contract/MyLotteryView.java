package app.home.contract;

import app.base.ListView2;

import com.sk.pritavex.module.home.model.LotteryBean;

import java.util.List;

/**
 * Extends ListView2, not StateView like most contracts in this package.
 */
public interface MyLotteryView extends ListView2 {

    void getMyLotteryList(List<LotteryBean> data);
}
