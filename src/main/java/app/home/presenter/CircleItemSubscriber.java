/*
 * Receives the circle list and has CirclePresenter regroup it with groupCircles. It shows the
 * grouped result on the view from getViewRef after the base observer's onNext has run.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.CircleItemBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.JoinCommunityView;

import java.util.List;

public class CircleItemSubscriber extends ErrorHandlingObserver<List<CircleItemBeen>> {
    public final CirclePresenter presenter;
    public CircleItemSubscriber(CirclePresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CircleItemBeen> data) {
        super.onNext(data);
        this.presenter.getViewRef().showData(this.presenter.groupCircles(data));
    }
}
