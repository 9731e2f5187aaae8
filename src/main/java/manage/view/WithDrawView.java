/*
 * Callbacks for the withdrawal list: showData for the first page, showMoreData for each later one.
 */
package manage.view;

import app.base.StateView;
import com.sk.pritavex.module.manage.model.OrderWithDrawListBean;

public interface WithDrawView extends StateView {
    void showData(OrderWithDrawListBean data);
    void showMoreData(OrderWithDrawListBean data);
}
