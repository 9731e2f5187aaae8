/*
 * Observer for the welfare list that passes each result and the owner's current welfare page to
 * setWelfareData. With no onError override, a failure reaches only the base handler and the view
 * gets no call.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.WelfareBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.HomeView;

import java.util.List;

public class WelfareSubscriber extends ErrorHandlingObserver<List<WelfareBeen>> {

    private final HomePresenter owner;

    public WelfareSubscriber(HomePresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(List<WelfareBeen> data) {
        super.onNext(data);
        owner.getView().setWelfareData(data, owner.getWelfarePage());
    }
}
