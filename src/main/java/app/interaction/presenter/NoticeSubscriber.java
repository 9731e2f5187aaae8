/*
 * Observer for CircleNoticePresenter.submitNotice. After the base observer handles the response,
 * it reports result 1 to the PartInView obtained through the presenter's getView.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.client.core.module.interaction.contract.PartInView;

public class NoticeSubscriber extends ErrorHandlingObserver<BaseResponse> {
    private final CircleNoticePresenter presenter;

    public NoticeSubscriber(CircleNoticePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse bean) {
        super.onNext(bean);
        ((PartInView) presenter.getView()).onDataResult(1);
    }
}
