/*
 * Reports a BaseResponse outcome to the UpdateView obtained through PartInPresenterImpl.viewOf.
 * Success sends the caller's code to onDataResult, and failure additionally calls onUpdateError
 * after the base error handling.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.UpdateView;

public class CommunityUpdateSubscriber extends ErrorHandlingObserver<BaseResponse> {
    private final PartInPresenterImpl presenter;
    /**
     * Fixed per request by whoever builds the subscriber, so one class can serve several update
     * actions on the same callback.
     */
    private final int actionType;

    public CommunityUpdateSubscriber(PartInPresenterImpl presenter, StateView view, int actionType) {
        super(view);
        this.presenter = presenter;
        this.actionType = actionType;
    }

    @Override
    public void onNext(BaseResponse bean) {
        super.onNext(bean);
        ((UpdateView) PartInPresenterImpl.viewOf(presenter)).onDataResult(actionType);
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, then the view gets onUpdateError.
        super.onError(e);
        ((UpdateView) PartInPresenterImpl.viewOf(presenter)).onUpdateError();
    }
}
