/*
 * Handles the response to a join request for one circle. It tells CirclePresenter's view the
 * resulting state, the list position and the server message. The circle item and the position are
 * captured when the request starts.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.home.model.CircleItemBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class JoinCircleSubscriber extends ErrorHandlingObserver<BaseResponse> {
    private final CirclePresenter presenter;
    private final CircleItemBeen circleItem;
    private final int position;

    public JoinCircleSubscriber(CirclePresenter presenter, StateView view, CircleItemBeen circleItem, int position) {
        super(view);
        this.presenter = presenter;
        this.circleItem = circleItem;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        // Maps the item's check flag, read at response time: 1 gives 2, 0 gives 1, and any other
        // value leaves 0. For example, isCheck 1 sends joinSuccess(2, position, msg).
        int isJoin = 0;
        if (circleItem.getIsCheck() == 1) {
            isJoin = 2;
        } else if (circleItem.getIsCheck() == 0) {
            isJoin = 1;
        }
        // The view is looked up through getViewRef at response time, not taken from the view
        // handed to the base class.
        presenter.getViewRef().joinSuccess(isJoin, position, data.getMsg());
    }
}
