/*
 * On each IndexHome it runs the base onNext, calls getHomeData on the presenter's view, and then
 * feeds the same object to twelve bind methods of HomePresenter in the order written, ending with
 * bindMenus. Errors get only the inherited ErrorHandlingObserver handling.
 */
package app.discover.presenter;

import com.sk.pritavex.module.home.model.IndexHome;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class IndexHomeObserver extends ErrorHandlingObserver<IndexHome> {
    public final HomePresenter outer;

    public IndexHomeObserver(HomePresenter outer, StateView view) {
        super(view);
        this.outer = outer;
    }

    @Override
    public void onNext(IndexHome indexHome) {
        super.onNext(indexHome);
        outer.getView().getHomeData();
        outer.bindBanners(indexHome);
        outer.bindEvents(indexHome);
        outer.bindGoods(indexHome);
        outer.bindNewUsers(indexHome);
        outer.bindNews(indexHome);
        outer.bindNotices(indexHome);
        outer.bindRecommends(indexHome);
        outer.bindSecondHand(indexHome);
        outer.bindServices(indexHome);
        outer.bindVotes(indexHome);
        outer.bindWelfare(indexHome);
        outer.bindMenus(indexHome);
    }


}
