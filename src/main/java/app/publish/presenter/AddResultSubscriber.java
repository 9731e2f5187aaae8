/*
 * Reports a finished add request to the repair presenter's view. Once the base observer has
 * handled the response, the view's onAddResult callback is invoked with an empty string.
 */
package app.publish.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinListView;

public class AddResultSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final MenJinRepairPresenter presenter;
    public AddResultSubscriber(MenJinRepairPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse menJinListBeans) {
        super.onNext(menJinListBeans);
        presenter.view.onAddResult("");
    }
}
