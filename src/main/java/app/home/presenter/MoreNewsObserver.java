/*
 * Delivers a further page of news to CommunityIndexPresenter's view. After the base onNext, the
 * list goes to showMoreData. NewsDataObserver, by contrast, sends its list to showData.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.NewsData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.NewsListView;

import java.util.List;

public class MoreNewsObserver extends ErrorHandlingObserver<List<NewsData>> {
    public final CommunityIndexPresenter owner;

    public MoreNewsObserver(CommunityIndexPresenter communityIndexPresenter, StateView stateView) {
        super(stateView);
        this.owner = communityIndexPresenter;
    }

    @Override
    public void onNext(List<NewsData> list) {
        super.onNext(list);
        owner.view.showMoreData(list);
    }
}
