/*
 * Passes the second-hand list to HomePresenter's second-hand view with the page fixed at 1, so
 * every result is handed over as a first page. On error, only the base observer's handling runs
 * and the view receives no call.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.SecondHandBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomePageView;

import java.util.List;

public class SecondHandSubscriber extends ErrorHandlingObserver<List<SecondHandBeen>> {

    public final HomePresenter presenter;

    public SecondHandSubscriber(HomePresenter presenter, StateView view) {
        super(view);

        this.presenter = presenter;
    }

    @Override
    public void onNext(List<SecondHandBeen> data) {
        super.onNext(data);
        HomePresenter.getSecondHandView(this.presenter).setSecondHandData(data,1);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
