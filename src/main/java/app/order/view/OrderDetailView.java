package app.order.view;

import app.base.StateView;

import com.sk.pritavex.module.mine.model.Processed;
import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.model.UserListBean;

import java.util.List;

/**
 * Callbacks a detail screen receives: the order, its user list, a cancel result and processed
 * data, plus StateView's state methods such as stateLoading.
 */
public interface OrderDetailView extends StateView {

    void showUserList(List<UserListBean> listBeen);

    void showContent(OrderDetailBeen orderDetailBeen);

    void cancleSuccess(OrderDetailBeen orderDetailBeen);

    void getProcessed(Processed processed);

}
