/*
 * Loads one ZhongJiangBean by id for a ZhongJiangView. loadWinnerDetail shows the loading state,
 * requests getLotteryResult and unwraps the result with the API response transformer. It then
 * subscribes a WinnerDetailObserver, which passes the bean to showContent, and registers it
 * through addDisposable.
 */
package app.community.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.mvp.ZhongJiangPresenter;
import app.mvp.ZhongJiangView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class WinnerDetailPresenter extends BaseStatePresenter<ZhongJiangView>
        implements ZhongJiangPresenter {

    public RealmDataStore realmHelper;

    public static StateView winnerViewOf(WinnerDetailPresenter presenter) {
        return presenter.view;
    }

    @Override public void attachView(ZhongJiangView view) {
        super.attachView(view);
        setup();
    }

    public final void setup() {

    }

    public WinnerDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void loadWinnerDetail(int id) {
        // The loading state is set before subscribing, so it is in place before any result can
        // arrive.
        view.stateLoading();
        Flowable observable = retrofitHelper.
                getLotteryResult(id)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        WinnerDetailObserver observer = new WinnerDetailObserver(this, view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
