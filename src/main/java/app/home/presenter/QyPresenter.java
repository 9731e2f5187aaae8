/*
 * Pages through a nearby list for a QyListView: refresh asks for page 1 and shows it through
 * QyListSubscriber, while loadMore asks for the next page and shows it through QyMoreSubscriber.
 * Both read longitude, latitude and city from CityStore at the moment of the call. The page field
 * is the state shared between the two methods and the error handler in loadMore.
 */
package app.home.presenter;

import app.base.BaseStatePresenter;
import app.common.cache.Transformers;
import app.home.contract.QyListBinder;
import app.home.contract.QyListView;
import app.network.api.ApiClient;
import app.city.CityStore;

import io.reactivex.Flowable;

public class QyPresenter extends BaseStatePresenter<QyListView>
        implements QyListBinder {

    /**
     * One-based number of the last page requested; refresh resets it to 1.
     */
    public int page = 1;

    /**
     * Filled from CityStore on attach; the requests below read CityStore again through locals of
     * the same names.
     */
    public String city = "";
    public String lat = "";
    public String lng = "";

    // Accessors that let the subscribers reach the attached view.
    public static QyListView getView(QyPresenter presenter) {
        return presenter.view;
    }

    public QyPresenter(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    @Override
    public void attachView(QyListView view) {
        super.attachView(view);
        onViewAttached();
        city = CityStore.getCity();
        lat = CityStore.getLatitude();
        lng = CityStore.getLongitude();
    }

    public final void onViewAttached() {

    }

    public void refresh() {
        page = 1;
        String lng = CityStore.getLongitude();
        String lat = CityStore.getLatitude();
        String city = CityStore.getCity();
        Flowable source = retrofitHelper.listNearQy(lng, lat, city,page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer());
        QyListSubscriber observer = new QyListSubscriber(this, view);
        source.subscribeWith(observer);
        addDisposable(observer);
    }

    public void loadMore() {
        // The page is advanced before the request and is stepped back if the request fails.
        final int requestedPage = ++page;
        String lng = CityStore.getLongitude();
        String lat = CityStore.getLatitude();
        String city = CityStore.getCity();
        Flowable source = retrofitHelper.listNearQy(lng, lat, city,page)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .doOnError(e -> {
                    // Steps back only if no other call has changed the page since: with page 3,
                    // loadMore makes it 4; if refresh then sets 1, or a second loadMore sets 5, a
                    // late failure of the first request leaves the page alone.
                    if (page == requestedPage) {
                        page--;
                    }
                });
        QyMoreSubscriber observer = new QyMoreSubscriber(this, view);
        source.subscribeWith(observer);
        addDisposable(observer);
    }
}
