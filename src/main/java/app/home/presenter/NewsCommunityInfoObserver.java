/*
 * Passes an ApplyInfo reply to the NewsPresenter's view through showCommunityData once
 * ErrorHandlingObserver's own onNext has run. owner.view is read when the reply arrives, not at
 * construction.
 */
package app.home.presenter;

import com.sk.pritavex.module.mine.model.ApplyInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class NewsCommunityInfoObserver extends ErrorHandlingObserver<ApplyInfo> {
    public final NewsPresenter owner;

    public NewsCommunityInfoObserver(NewsPresenter presenter, StateView stateView) {
        super(stateView);
        this.owner = presenter;
    }

    @Override
    public void onNext(ApplyInfo data) {
        super.onNext(data);
        owner.view.showCommunityData(data);
    }
}
