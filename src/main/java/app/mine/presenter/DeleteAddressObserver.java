/*
 * Reports a finished AddressPresenter.deleteAddress call to the AddressView as onResult(1). The
 * BaseResponse itself goes only to the base observer and is not inspected here.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class DeleteAddressObserver extends ErrorHandlingObserver<BaseResponse> {
    public final AddressPresenter presenter;

    public DeleteAddressObserver(AddressPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        AddressPresenter.viewOf(presenter).onResult(1);
    }

}
