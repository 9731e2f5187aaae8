/*
 * Receives the DuiHuanResult of ExchangePresenter.exchangeGoods and lets the base
 * ErrorHandlingObserver handle it first. It then calls onResult on the ExchangeView obtained
 * through ExchangePresenter.getView.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.ExchangeView;

import com.sk.pritavex.module.mine.model.DuiHuanResult;

public class ExchangeObserver extends ErrorHandlingObserver<DuiHuanResult> {

    public final ExchangePresenter presenter;

    public ExchangeObserver(ExchangePresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;

    }

    @Override
    public void onNext(DuiHuanResult result) {
        super.onNext(result);
        ExchangePresenter.getView(presenter).onResult(result);
    }
}
