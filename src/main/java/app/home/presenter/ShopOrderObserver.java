/*
 * Finishes the request from ShopCommentPresenter.loadComments. After the base onNext, it reports
 * result code 2 to the view's onResult and ignores the contents of the BaseResponse.
 */
package app.home.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.EventCommentView;

public class ShopOrderObserver extends ErrorHandlingObserver<BaseResponse> {
    public final ShopCommentPresenter owner;

    public ShopOrderObserver(ShopCommentPresenter presenter, StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        owner.view.onResult(2);
    }
}
