/*
 * Hands each NearResourceBeen list it receives to the HomeIndexPresenter view using showData;
 * NearSecondHandMoreSubscriber does the same with showMoreData.
 */
package app.discover.presenter;

import com.sk.pritavex.module.discover.model.NearResourceBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.NearView;

import java.util.List;

public class NearSecondHandSubscriber extends ErrorHandlingObserver<List<NearResourceBeen>> {

    private final HomeIndexPresenter owner;

    public NearSecondHandSubscriber(HomeIndexPresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<NearResourceBeen> data) {
        // The base class handles the item first, and only then does the view receive the list.
        super.onNext(data);
        owner.getView().showData(data);
    }
}
