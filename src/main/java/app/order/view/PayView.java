/*
 * Callbacks for the payment screen: order and user list results, check and pay outcomes keyed by
 * trade number, and the Activity that PayPresenter builds the Alipay manager from.
 */
package app.order.view;

import android.app.Activity;

import app.base.StateView;

import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.model.UserListBean;

import java.util.List;

public interface PayView extends StateView {

    /**
     * 查询到订单结果
     */
    void showContent(OrderDetailBeen data);

    void checkSuccess();

    void paySuccess(String out_trade_no);

    void payFail(String out_trade_no);

    Activity getActivity();

    public void showUserList(List<UserListBean> userListBeen);


}
