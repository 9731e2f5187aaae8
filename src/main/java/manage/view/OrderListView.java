/*
 * Callbacks for the paged order list. getActivityId is read on every list request and sent with
 * it.
 */
package manage.view;

import app.base.StateView;
import com.sk.pritavex.module.manage.model.MOrderListBean;
import com.sk.pritavex.module.manage.model.SearchParam;

public interface OrderListView extends StateView {
    int getActivityId();

    void showData(MOrderListBean bean);

    void showMoreData(MOrderListBean bean);

    void setSearchParams(SearchParam params);
}
