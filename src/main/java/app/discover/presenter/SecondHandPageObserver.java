/*
 * Works like SecondHandObserver but tags each list with getSecondHandPage(), read when the result
 * arrives rather than when the request was made. Errors get only the base handling.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.SecondHandBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class SecondHandPageObserver extends ErrorHandlingObserver<List<SecondHandBeen>> {
    public final HomePresenter outer;

    public SecondHandPageObserver(HomePresenter outer, StateView view) {
        super(view);
        this.outer = outer;
    }

    @Override
    public void onNext(List<SecondHandBeen> news) {
        super.onNext(news);
        outer.getView().setSecondHandData(news, outer.getSecondHandPage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

    }
}
