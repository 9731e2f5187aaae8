/*
 * Receives a province list from a request and gives it to the view of its ActionPresenter. Errors
 * go to ErrorHandlingObserver, which is built with the StateView.
 */
package app.home.presenter;

import com.sk.pritavex.module.mine.model.ProvinceBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class ActionProvinceObserver extends ErrorHandlingObserver<List<ProvinceBean>> {
    public final ActionPresenter presenter;

    public ActionProvinceObserver(ActionPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ProvinceBean> citys) {
        // The view is reached through the static ActionPresenter.getView accessor, and the list is
        // passed on as it is, including when it is empty.
        ActionPresenter.getView(presenter).setProvinceData(citys);
    }
}
