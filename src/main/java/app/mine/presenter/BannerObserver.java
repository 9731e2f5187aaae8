/*
 * Delivers the banner list fetched by ExchangeGoodsPresenter.loadBanner to the attached view,
 * which must be an ExchangeShopView for the cast to succeed; the base observer's onNext runs
 * first.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ExchangeShopView;
import com.sk.pritavex.module.home.model.BannerData;

import java.util.List;

public class BannerObserver extends ErrorHandlingObserver<List<BannerData>> {

    public final ExchangeGoodsPresenter presenter;

    public BannerObserver(ExchangeGoodsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(List<BannerData> value) {
        super.onNext(value);

        ((ExchangeShopView)presenter.attachedView()).getBanner(value);
    }
}
