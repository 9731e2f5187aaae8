/*
 * Gives the second-hand item list to the home view, paired with the second-hand page number that
 * HomePresenter holds when the data arrives.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.SecondHandBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomePageView;

import java.util.List;

public class SecondHandObserver extends ErrorHandlingObserver<List<SecondHandBeen>> {

    public final HomePresenter homePresenter;

    public SecondHandObserver(HomePresenter homePresenter, StateView view) {
        super(view);
        this.homePresenter = homePresenter;
    }

    @Override
    public void onNext(List<SecondHandBeen> data) {
        super.onNext(data);
        // The page is read when the data arrives, so it is the presenter's value at that moment.
        homePresenter.getView().setSecondHandData(data, HomePresenter.getSecondHandPage(homePresenter));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
