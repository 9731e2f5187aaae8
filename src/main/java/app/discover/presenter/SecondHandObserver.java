/*
 * Passes second-hand lists to setSecondHandData with the page fixed at 1, so the view treats each
 * result as a first page. An error gets only the base handling, and the view is not called.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.SecondHandBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class SecondHandObserver extends ErrorHandlingObserver<List<SecondHandBeen>> {
    public final HomePresenter outer;

    public SecondHandObserver(HomePresenter outer, StateView view) {
        super(view);
        this.outer = outer;
    }

    @Override
    public void onNext(List<SecondHandBeen> news) {
        super.onNext(news);
        outer.getView().setSecondHandData(news, 1);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

    }
}
