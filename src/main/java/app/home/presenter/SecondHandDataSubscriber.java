package app.home.presenter;

import com.sk.pritavex.module.home.model.SecondHandBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

import java.util.List;

public class SecondHandDataSubscriber extends ErrorHandlingObserver<List<SecondHandBeen>> {
    public final CommunityHomePresenter2 presenter;
    public SecondHandDataSubscriber(CommunityHomePresenter2 presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * Success and failure both call setSecondHandData with the page taken from getSecondHandPage.
     */
    @Override
    public void onNext(List<SecondHandBeen> data) {
        super.onNext(data);
        CommunityHomePresenter2.getView(this.presenter).setSecondHandData(data, CommunityHomePresenter2.getSecondHandPage(this.presenter));
    }

    /**
     * On failure the view gets null instead of data. That view is fetched through
     * getSecondHandView rather than getView.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        CommunityHomePresenter2.getView(this.presenter).setSecondHandData(null, CommunityHomePresenter2.getSecondHandPage(this.presenter));
    }
}
