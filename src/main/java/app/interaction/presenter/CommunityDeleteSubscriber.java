/*
 * After the base observer handles a BaseResponse, reports result 11 to the UpdateView obtained
 * through PartInPresenterImpl.viewOf. CommunityActionSubscriber uses 10 on the same callback.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.UpdateView;

public class CommunityDeleteSubscriber extends ErrorHandlingObserver<BaseResponse> {
    private final PartInPresenterImpl presenter;

    public CommunityDeleteSubscriber(PartInPresenterImpl presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse bean) {
        super.onNext(bean);
        ((UpdateView) PartInPresenterImpl.viewOf(presenter)).onDataResult(11);
    }
}
