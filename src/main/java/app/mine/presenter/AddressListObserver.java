/*
 * Hands the address list from AddressPresenter.loadAddressList to that presenter's AddressView
 * once super.onNext has run. An empty list calls stateEmpty instead of getAddresses, so the view
 * never gets a zero-length list.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.Address;

import java.util.List;

public class AddressListObserver extends ErrorHandlingObserver<List<Address>> {
    public final AddressPresenter presenter;

    public AddressListObserver(AddressPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(List<Address> addresses) {
        super.onNext(addresses);
        if (addresses.size() == 0)
            AddressPresenter.viewOf(presenter).stateEmpty();
        else
            AddressPresenter.viewOf(presenter).getAddresses(addresses);

    }

}
