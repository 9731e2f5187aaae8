/*
 * Loads the category menu for a CateListView. loadMenuList sends the request through the shared
 * scheduler and response transformers, and CateListSubscriber delivers the list back to the view.
 * The static getView accessor is how that subscriber reaches the view.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.home.contract.CateListBinder;
import app.home.contract.CateListView;
import app.network.api.ApiClient;

import io.reactivex.Flowable;

public class MenuPresenter extends BaseStatePresenter<CateListView> implements CateListBinder {
    /**
     * Returns the attached view field as a StateView. Callers cast it to CateListView.
     */
    public static StateView getView(MenuPresenter presenter) {
        return presenter.view;
    }

    public MenuPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    public void loadMenuList() {
        // The page argument is fixed at 2 with the key "index". The subscriber is registered with
        // addDisposable.
        Flowable observable =
                retrofitHelper.listMenusByPage(2, "index")
                        .compose(Transformers.schedulers())
                        .compose(Transformers.apiResponseTransformer());
        CateListSubscriber subscriber = new CateListSubscriber(this, view);
        observable
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
