/*
 * Handles a delete response with the same view callback the add observer uses: onAddResult with an
 * empty string, called after the base observer's handling of the response.
 */
package app.publish.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinListView;

public class DeleteResultSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final MenJinRepairPresenter presenter;
    public DeleteResultSubscriber(MenJinRepairPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse menJinListBeans) {
        super.onNext(menJinListBeans);
        presenter.view.onAddResult("");
    }
}
