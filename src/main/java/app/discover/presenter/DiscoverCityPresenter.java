package app.discover.presenter;

import app.base.BaseStatePresenter;
import app.discover.contract.CityPresenterContract;
import app.discover.contract.CityView;
import app.network.api.ApiClient;

/**
 * Presenter of DiscoverFragment (CityView). The fragment fills its sections itself and asks the
 * presenter for nothing beyond attach/detach.
 */
public class DiscoverCityPresenter extends BaseStatePresenter<CityView> implements CityPresenterContract {

    public DiscoverCityPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }
}
