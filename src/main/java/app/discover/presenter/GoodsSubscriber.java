/*
 * Observer for the goods list: after the base handling it sends the data and the owner's current
 * goods page to setGoodsData.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.GoodsData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.HomeView;

import java.util.List;

public class GoodsSubscriber extends ErrorHandlingObserver<List<GoodsData>> {

    private final HomePresenter owner;

    public GoodsSubscriber(HomePresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<GoodsData> data) {
        super.onNext(data);
        owner.getView().setGoodsData(data, owner.getGoodsPage());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On error the view receives a null list with the same page, so setGoodsData must handle
        // null.
        owner.getView().setGoodsData(null, owner.getGoodsPage());
    }
}
