/*
 * Delivers the goods list to the view from HomePresenter.getGoodsView, together with the current
 * goods page. On failure, the base observer's onError runs first. The goods error view then
 * receives null with the same page, so both outcomes reach the view for that page.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.GoodsData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomePageView;

import java.util.List;

public class GoodsSubscriber extends ErrorHandlingObserver<List<GoodsData>> {

    public final HomePresenter presenter;

    public GoodsSubscriber(HomePresenter presenter, StateView view) {
        super(view);

        this.presenter = presenter;
    }

    @Override
    public void onNext(List<GoodsData> data) {
        super.onNext(data);
        HomePresenter.getGoodsView(this.presenter).setGoodsData(data,HomePresenter.getGoodsPage(this.presenter));
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        HomePresenter.getGoodsErrorView(this.presenter).setGoodsData(null,HomePresenter.getGoodsPage(this.presenter));
    }
}
