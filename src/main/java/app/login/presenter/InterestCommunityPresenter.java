/*
 * Drives the interest-community screen: loadInterestCommunities fetches communities near the
 * location stored in CityStore, and submitInterests sends the tags chosen in the view. Each
 * request goes through the Transformers chain and is subscribed with its own observer, which calls
 * back through getView, and InterestSubmitObserver also writes a flag through getRealmHelper.
 * attachView must run before either request, since both use view.
 */
package app.login.presenter;

import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.login.model.CommunityInfo;

import java.util.List;

import app.base.BaseStatePresenter;
import app.city.CityStore;
import app.common.cache.Transformers;
import app.data.RealmDataStore;
import app.network.api.ApiClient;
import io.reactivex.Flowable;
import ui.community.contract.InterestCommunityView;
import ui.community.contract.InterestCommunityViewProvider;

public class InterestCommunityPresenter extends BaseStatePresenter<InterestCommunityView> implements InterestCommunityViewProvider {
    private RealmDataStore realmHelper;

    public InterestCommunityPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper);
        this.realmHelper = realmHelper;
    }

    public InterestCommunityView getView() {
        return view;
    }

    public RealmDataStore getRealmHelper() {
        return realmHelper;
    }

    @Override
    public void attachView(InterestCommunityView view) {
        super.attachView(view);
        init();

    }
    private void init() {


    }

    /**
     * No loading state is shown here, unlike submitInterests; the arguments go in the order
     * longitude, latitude, city, although they are read from CityStore latitude first.
     */
    public void loadInterestCommunities() {
        String latitude = CityStore.getLatitude();
        String longitude = CityStore.getLongitude();
        String city = CityStore.getCity();
        Flowable<List<CommunityInfo>> observable = retrofitHelper.listNearCommunities(longitude,latitude,city)
                .compose(Transformers.schedulers())
                .compose(Transformers.<List<CommunityInfo>>apiResponseTransformer());
        InterestCommunityObserver observer = new InterestCommunityObserver(this,view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * 提交兴趣社群
     */
    public void submitInterests() {
        // Only a null tag set stops here, with a toast; an empty set is still sent, and getTags is
        // called again to build the request.
        if(view.getTags() == null){
            view.toast("请选择兴趣社群");
            return;
        }
        view.stateLoading();
        Flowable<BaseResponse> observable = retrofitHelper.sendMemoToCommunities(view.getTags())
                .compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer());
        InterestSubmitObserver observer = new InterestSubmitObserver(this,view);
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

}
