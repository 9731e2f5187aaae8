/*
 * Passes a list of NearResourceBeen to the HomeIndexPresenter view through showData;
 * NearChouJiangMoreSubscriber does the same but calls showMoreData.
 */
package app.discover.presenter;

import com.sk.pritavex.module.discover.model.NearResourceBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.NearView;

import java.util.List;

public class NearChouJiangSubscriber extends ErrorHandlingObserver<List<NearResourceBeen>> {

    private final HomeIndexPresenter owner;

    public NearChouJiangSubscriber(HomeIndexPresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<NearResourceBeen> data) {
        // The base observer's onNext runs first, then the view is given the list.
        super.onNext(data);
        owner.getView().showData(data);
    }
}
