/*
 * Finishes the rule request started by ExchangeGoodsPresenter.loadRule. The item loading indicator
 * that loadRule showed is dismissed on success and on error, and on success the rule text goes to
 * ExchangeShopView.getRule.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ExchangeShopView;

public class RuleObserver extends ErrorHandlingObserver<String> {

    public final ExchangeGoodsPresenter presenter;

    public RuleObserver(ExchangeGoodsPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(String value) {
        ((ExchangeShopView)presenter.attachedView()).dissMissLoadingItem();
        ((ExchangeShopView)presenter.attachedView()).getRule(value);
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
        ((ExchangeShopView)presenter.attachedView()).dissMissLoadingItem();
    }
}
