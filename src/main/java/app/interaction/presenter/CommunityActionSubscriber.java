/*
 * After the base observer handles a BaseResponse, reports result 10 to the UpdateView obtained
 * through PartInPresenterImpl.viewOf. CommunityDeleteSubscriber reports 11 and
 * CommunityUpdateSubscriber a caller-chosen code on the same callback.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.UpdateView;

public class CommunityActionSubscriber extends ErrorHandlingObserver<BaseResponse> {
    private final PartInPresenterImpl presenter;

    public CommunityActionSubscriber(PartInPresenterImpl presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse bean) {
        super.onNext(bean);
        ((UpdateView) PartInPresenterImpl.viewOf(presenter)).onDataResult(10);
    }
}
