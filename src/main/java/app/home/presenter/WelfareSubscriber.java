/*
 * Delivers the welfare list to HomePresenter's welfare view with the current welfare page. With no
 * onError override, a failure goes only to the ErrorHandlingObserver base and the view is not
 * called.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.WelfareBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.HomePageView;

import java.util.List;

public class WelfareSubscriber extends ErrorHandlingObserver<List<WelfareBeen>> {

    public final HomePresenter presenter;

    public WelfareSubscriber(HomePresenter presenter, StateView view) {
        super(view);

        this.presenter = presenter;
    }

    @Override
    public void onNext(List<WelfareBeen> data) {
        super.onNext(data);
        HomePresenter.getWelfareView(this.presenter).setWelfareData(data,HomePresenter.getWelfarePage(this.presenter));
    }

}
