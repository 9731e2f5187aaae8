/*
 * Takes the province list from a request, lets the error-handling base class see it, and then
 * passes it to the InfoPresenter's view through getProvinceData.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import com.sk.pritavex.module.mine.model.ProvinceBean;

import java.util.List;

public class InfoProvinceObserver extends ErrorHandlingObserver<List<ProvinceBean>> {

    public final InfoPresenter presenter;

    public InfoProvinceObserver(InfoPresenter presenter,StateView stateView) {
        super(stateView);
        this.presenter = presenter;

    }

    @Override
    public void onNext(List<ProvinceBean> result) {
        super.onNext(result);
        // This runs after super.onNext, so the base class handles the result before the view gets
        // it.
        InfoPresenter.getView(presenter).getProvinceData(result);
    }
}
