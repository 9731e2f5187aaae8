/*
 * Delivers the recommendation list to the view from HomePresenter.getRecommendView, together with
 * the current recommend page. On failure, the base observer handles the error first. The recommend
 * error view then receives null with the same page, so the view is called for that page on either
 * outcome.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.RecommendBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomePageView;

import java.util.List;

public class RecommendSubscriber extends ErrorHandlingObserver<List<RecommendBeen>> {

    public final HomePresenter presenter;

    public RecommendSubscriber(HomePresenter presenter, StateView view) {
        super(view);

        this.presenter = presenter;
    }

    @Override
    public void onNext(List<RecommendBeen> data) {
        super.onNext(data);
        HomePresenter.getRecommendView(this.presenter).setRecomendList(data,HomePresenter.getRecommendPage(this.presenter));
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        HomePresenter.getRecommendErrorView(this.presenter).setRecomendList(null,HomePresenter.getRecommendPage(this.presenter));
    }
}
