/*
 * Feeds the second-hand list loaded for HomeModulePresenter into the view returned by
 * HomeModulePresenter.getView. A single view accessor serves both outcomes, unlike the
 * HomePresenter subscribers, which use a separate error view. A failure passes null as the data.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.SecondHandBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class SecondHandDataSubscriber extends ErrorHandlingObserver<List<SecondHandBeen>> {
    public final HomeModulePresenter presenter;
    public SecondHandDataSubscriber(HomeModulePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Success and failure both call setSecondHandData with the page taken from getSecondHandPage.
     */
    @Override
    public void onNext(List<SecondHandBeen> data) {
        super.onNext(data);
        HomeModulePresenter.getView(this.presenter).setSecondHandData(data, HomeModulePresenter.getSecondHandPage(this.presenter));
    }

    @Override
    public void onError(Throwable throwable) {
        // super.onError runs first, so the base observer's error handling precedes the view
        // update.
        super.onError(throwable);
        HomeModulePresenter.getView(this.presenter).setSecondHandData(null, HomeModulePresenter.getSecondHandPage(this.presenter));
    }
}
