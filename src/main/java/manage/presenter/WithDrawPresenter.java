/*
 * Pages through the withdrawal list the same way OrderListPresenter pages orders, but with no
 * search filter. loadWithdrawList resets pageNo to 1 and feeds showData. loadMoreWithdrawList
 * advances pageNo, feeds showMoreData, and undoes the step if the request fails. Each request is
 * scheduled through Transformers, subscribed with its own observer and registered through
 * addDisposable.
 */
package manage.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import manage.view.WithDrawContract;
import manage.view.WithDrawView;
import io.reactivex.Flowable;

public class WithDrawPresenter extends BaseStatePresenter<WithDrawView> implements WithDrawContract {
    /**
     * Shared page counter. It starts at 1, so a load-more before any fresh load still asks for
     * page 2.
     */
    public int pageNo = 1;

    public WithDrawPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(WithDrawView view) {
        super.attachView(view);
        init();
    }

    public final void init() {

    }

    public void loadWithdrawList() {
        pageNo = 1;
        Flowable observable = retrofitHelper.listWithdrawals(pageNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        WithDrawObserver withDrawObserver = new WithDrawObserver(this, view);
        observable.subscribeWith(withDrawObserver);
        addDisposable(withDrawObserver);
    }

    public void loadMoreWithdrawList() {
        // The page is increased before the request and decreased again if it fails. For example,
        // after a fresh load, the first load-more asks for page 2.
        final int requestedPage = ++pageNo;
        Flowable observable = retrofitHelper.listWithdrawals(pageNo)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // The rollback is skipped when pageNo moved meanwhile. For example, if page 4
                    // was requested and loadWithdrawList reset the counter to 1 before the error,
                    // then 1 differs from 4 and the reset stays.
                    if (pageNo == requestedPage) {
                        pageNo--;
                    }
                });

        WithDrawMoreObserver moreObserver = new WithDrawMoreObserver(this, view);
        observable.subscribeWith(moreObserver);
        addDisposable(moreObserver);

    }


    public static StateView getMoreView(WithDrawPresenter presenter) {
        return presenter.view;
    }

    public static StateView getListView(WithDrawPresenter presenter) {
        return presenter.view;
    }
}
