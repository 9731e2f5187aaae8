/*
 * Receives a list of ManagerCommunityListBean and hands it to the BatchPresenter's view, cast to
 * CommunityListView, through getCommunityDataList.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ManagerCommunityListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.CommunityListView;

import java.util.List;

public class ManagerCommunitySearchObserver extends ErrorHandlingObserver<List<ManagerCommunityListBean>> {

    public final BatchPresenter presenter;

    public ManagerCommunitySearchObserver(BatchPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<ManagerCommunityListBean> o) {
        // super.onNext runs before the list reaches the view, so whatever the base observer does
        // with the item comes first.
        super.onNext(o);
        ((CommunityListView) BatchPresenter.getBaseView(presenter)).getCommunityDataList(o);
    }
}
