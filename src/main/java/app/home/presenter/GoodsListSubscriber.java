/*
 * Hands one page of goods to HomeModulePresenter's view: the list on success, null on error. Each
 * is paired with the goods page number read from the presenter at callback time, after
 * ErrorHandlingObserver has done its own handling.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.GoodsData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class GoodsListSubscriber extends ErrorHandlingObserver<List<GoodsData>> {

    private final HomeModulePresenter presenter;

    public GoodsListSubscriber(HomeModulePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<GoodsData> value) {
        super.onNext(value);
        HomeModulePresenter.getView(presenter).setGoodsData(value,HomeModulePresenter.getGoodsPage(presenter));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The null list still carries the page number, so the view can tell which page's request
        // failed.
        HomeModulePresenter.getView(presenter).setGoodsData(null,HomeModulePresenter.getGoodsPage(presenter));
    }
}
