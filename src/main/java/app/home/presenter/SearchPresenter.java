/*
 * Runs a keyword search for a SearchResultView. search reads the current city and coordinates from
 * CityStore on each call and sends them with type and keyword to searchAll. It hands the reply to
 * SearchObserver, which builds the sectioned result list, and registers that observer through
 * addDisposable.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import app.city.CityStore;
import app.home.contract.SearchBinder;
import app.home.contract.SearchResultView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;


public class SearchPresenter extends BaseStatePresenter<SearchResultView>
        implements SearchBinder {

    public RealmDataStore realmHelper;

    /**
     * Returns the view as a StateView, and SearchObserver casts it back to SearchResultView.
     */
    public static StateView getSearchView(SearchPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(SearchResultView view) {
        super.attachView(view);
        initDefaults();
    }

    public final void initDefaults() {
    }

    public SearchPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public void search(int type, String kwd) {
        String cityName = CityStore.getCity();
        String longitude = CityStore.getLongitude();
        String latitude = CityStore.getLatitude();
        // searchAll takes longitude before latitude.
        Flowable observable = retrofitHelper.searchAll(type, kwd, cityName, longitude, latitude)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());

        SearchObserver subscriber = new SearchObserver(this, view);
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }
}
