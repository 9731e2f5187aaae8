package app.home.presenter;

import app.base.BasePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.home.contract.CateListBinder;
import app.home.contract.CateListView;
import app.network.api.ApiClient;

import h.a.f_2;

public class MenuPresenter extends BasePresenter<CateListView> implements CateListBinder {
    public static StateView getView(MenuPresenter presenter) {
        return presenter.view;
    }

    public MenuPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * Requests the menu list with arguments 2 and "index". CateListSubscriber then hands it to the
     * view's setCateList, so the view must be attached first.
     */
    public void loadMenuList() {
        f_2 observable =
                retrofitHelper.listMenusByPage(2, "index")
                        .a(Transformers.schedulers())
                        .a(Transformers.apiResponseTransformer());
        CateListSubscriber subscriber = new CateListSubscriber(this, view);
        observable
                .b(subscriber);
        addDisposable(subscriber);
    }
}
