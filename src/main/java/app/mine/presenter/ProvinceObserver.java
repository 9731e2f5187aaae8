/*
 * Gives the province list from AddressPresenter.loadProvinces to the AddressView's
 * setProvinceData. On error it also reports onResult(9) to the same view, after the base observer
 * has handled the error.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import java.util.List;

public class ProvinceObserver extends ErrorHandlingObserver<List<ProvinceBean>> {
    public final AddressPresenter presenter;

    public ProvinceObserver(AddressPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(List<ProvinceBean> provinces) {
        super.onNext(provinces);
        AddressPresenter.viewOf(presenter).setProvinceData(provinces);

    }

    @Override
    public void onComplete() {
        super.onComplete();

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Code 9 is reported only on failure; a success goes through setProvinceData alone.
        AddressPresenter.viewOf(presenter).onResult(9);
    }
}
