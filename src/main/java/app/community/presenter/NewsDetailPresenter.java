package app.community.presenter;

import app.data.RealmDataStore;
import app.network.api.ApiClient;

/**
 * The presenter the activity component builds for CommunityZhongJiangDetailActivity: the prize
 * record detail, loaded by WinnerDetailPresenter.loadWinnerDetail.
 */
public class NewsDetailPresenter extends WinnerDetailPresenter {

    public NewsDetailPresenter(ApiClient retrofitHelper, RealmDataStore realmHelper) {
        super(retrofitHelper, realmHelper);
    }
}
