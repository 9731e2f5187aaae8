package app.order.view;

import app.base.StateView;

import com.sk.pritavex.module.mine.model.Processed;
import com.sk.pritavex.module.order.model.OrderDetailBeen;
import com.sk.pritavex.module.order.model.OrderListBeen;

/**
 * Callbacks OrderListPresenter drives: the first page and further pages, a cancel or delete result
 * keyed by list position, one order's detail, and processed data.
 */
public interface OrderListView extends StateView {

    void showContent(OrderListBeen listBeen);

    void showMoreContent(OrderListBeen listBeen);

    void cancleSuccess(int position, OrderDetailBeen orderDetailBeen);

    void getProcessed(Processed processed);

    void getDetail(OrderDetailBeen orderDetailBeen);

}
