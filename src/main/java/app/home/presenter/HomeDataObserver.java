/*
 * Spreads one IndexHome response across HomePresenter's home-page sections. onNext runs the base
 * handler and then passes the same object to twelve bind methods in a fixed order, one per
 * section.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.IndexHome;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class HomeDataObserver extends ErrorHandlingObserver<IndexHome> {
    public final HomePresenter owner;

    public HomeDataObserver(HomePresenter homePresenter, StateView stateView) {
        super(stateView);
        this.owner = homePresenter;
    }

    @Override
    public void onNext(IndexHome data) {
        super.onNext(data);
        owner.bindBannerData(data);
        owner.bindMenuData(data);
        owner.bindEventData(data);
        owner.bindGoodsData(data);
        owner.bindNewUserData(data);
        owner.bindNewsData(data);
        owner.bindNoticeData(data);
        owner.bindRecommendData(data);
        owner.bindSecondHandData(data);
        owner.bindServiceData(data);
        owner.bindVoteData(data);
        owner.bindWelfareData(data);
    }

    /**
     * Adds nothing to the base error handling, so none of the bind methods runs when the request
     * fails.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
