/*
 * Hands a fetched Address to the AddressDetailView of AddressDetailPresenterImpl, which it reaches
 * through the static getView. The base ErrorHandlingObserver's onNext runs before getAddress is
 * called with the result.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mine.view.AddressDetailView;

import com.sk.pritavex.module.mine.model.Address;

public class AddressObserver extends ErrorHandlingObserver<Address> {

    public final AddressDetailPresenterImpl presenter;

    public AddressObserver(AddressDetailPresenterImpl presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;

    }

    @Override
    public void onNext(Address result) {
        super.onNext(result);
        AddressDetailPresenterImpl.getView(presenter).getAddress(result);
    }
}
