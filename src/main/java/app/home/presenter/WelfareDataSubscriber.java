/*
 * Passes the welfare list to HomeModulePresenter's view with the page from getWelfarePage. With no
 * onError override, failures go only to the ErrorHandlingObserver base and the view is not
 * updated.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.WelfareBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class WelfareDataSubscriber extends ErrorHandlingObserver<List<WelfareBeen>> {
    public final HomeModulePresenter presenter;
    public WelfareDataSubscriber(HomeModulePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<WelfareBeen> data) {
        super.onNext(data);
        HomeModulePresenter.getView(this.presenter).setWelfareData(data, HomeModulePresenter.getWelfarePage(this.presenter));
    }
}
