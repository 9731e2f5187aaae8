/*
 * Loads the province list for PayUploadPresenter's view. onNext hands the list to setProvinceData.
 * Each of onNext, onComplete and onError calls dissmissLoading after its base method, so a
 * successful stream dismisses loading twice.
 */
package app.home.presenter;

import com.sk.pritavex.module.mine.model.ProvinceBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.ApplyCommunityView;

import java.util.List;

public class ProvinceObserver extends ErrorHandlingObserver<List<ProvinceBean>> {

    public final PayUploadPresenter owner;

    public ProvinceObserver(PayUploadPresenter presenter, StateView stateView) {
        super(stateView);
        owner = presenter;
    }

    @Override
    public void onNext(List<ProvinceBean> data) {
        super.onNext(data);
        owner.view.dissmissLoading();
        owner.view.setProvinceData(data);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        owner.view.dissmissLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        owner.view.dissmissLoading();
    }
}
