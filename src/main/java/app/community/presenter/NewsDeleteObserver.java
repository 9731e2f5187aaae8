/*
 * Completes NewsPresenter.deleteNews: after the base onNext step, the response message goes to the
 * view's deleteSuccess.
 */
package app.community.presenter;

import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.NewsDetailView;

public class NewsDeleteObserver extends ErrorHandlingObserver<BaseResponse> {

    public final NewsPresenter presenter;

    public NewsDeleteObserver(NewsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(BaseResponse baseResponse) {
        // newsDeleteViewOf returns a StateView, so the view is cast back to NewsDetailView.
        super.onNext(baseResponse);
        ((NewsDetailView) NewsPresenter.newsDeleteViewOf(presenter)).deleteSuccess(baseResponse.getMsg());
    }
}
