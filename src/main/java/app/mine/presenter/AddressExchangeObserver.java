/*
 * Delivers a DuiHuanResult from a redemption request to the AddressDetailView of the given
 * presenter. The base ErrorHandlingObserver's onNext runs first, and then onResult is called with
 * the same object.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.AddressDetailView;

import com.sk.pritavex.module.mine.model.DuiHuanResult;

public class AddressExchangeObserver extends ErrorHandlingObserver<DuiHuanResult> {

    public final AddressDetailPresenterImpl presenter;

    public AddressExchangeObserver(AddressDetailPresenterImpl presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;

    }

    @Override
    public void onNext(DuiHuanResult result) {
        super.onNext(result);
        AddressDetailPresenterImpl.getView(presenter).onResult(result);
    }
}
