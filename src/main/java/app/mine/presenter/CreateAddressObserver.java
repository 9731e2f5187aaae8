/*
 * Receives the Address returned by AddressPresenter.createAddress and passes it to the
 * AddressView's createResult, after super.onNext has handed it to the base ErrorHandlingObserver.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.Address;

public class CreateAddressObserver extends ErrorHandlingObserver<Address> {
    public final AddressPresenter presenter;

    public CreateAddressObserver(AddressPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(Address address) {
        super.onNext(address);
        AddressPresenter.viewOf(presenter).createResult(address);
    }

}
