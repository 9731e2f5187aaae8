/*
 * Observer for QuestionPresenterImpl.updateCircleVerify that turns both outcomes into
 * DataView.onDataResult codes: 1 for success and 2 for error.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.client.core.module.interaction.contract.DataView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class SetQuestionCallback extends ErrorHandlingObserver<BaseResponse> {
    public final QuestionPresenterImpl presenter;

    public SetQuestionCallback(QuestionPresenterImpl presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        super.onNext(response);
        ((DataView) QuestionPresenterImpl.viewOf(presenter)).onDataResult(1);
    }

    @Override
    public void onError(Throwable t) {
        // Base error handling runs first, and then the view gets code 2, so the view learns of the
        // failure as well.
        super.onError(t);
        ((DataView) QuestionPresenterImpl.viewOf(presenter)).onDataResult(2);
    }
}
