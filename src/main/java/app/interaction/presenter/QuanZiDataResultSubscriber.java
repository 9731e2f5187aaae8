/*
 * Observer bound to a CirclePresenter. Once the base onNext has run, it reports code 1 to the view
 * through onDataResult; QuanZiDataSubscriber reports 2 instead.
 */
package app.interaction.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class QuanZiDataResultSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final CirclePresenter presenter;

    public QuanZiDataResultSubscriber(CirclePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse t) {
        super.onNext(t);
        presenter.view.onDataResult(1);
    }
}
