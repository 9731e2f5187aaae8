/*
 * Delivers a news list for CommunityIndexPresenter. After the base onNext, the list goes to the
 * view's showData. MoreNewsObserver is the counterpart that sends its list to showMoreData
 * instead.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NewsData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.NewsListView;

import java.util.List;

public class NewsDataObserver extends ErrorHandlingObserver<List<NewsData>> {
    public final CommunityIndexPresenter owner;

    public NewsDataObserver(CommunityIndexPresenter communityIndexPresenter, StateView stateView) {
        super(stateView);
        this.owner = communityIndexPresenter;
    }

    @Override
    public void onNext(List<NewsData> list) {
        super.onNext(list);
        owner.view.showData(list);
    }
}
