/*
 * Drives the door-access part of the publish page. Each load method builds a dedicated subscriber
 * bound to this presenter and its view, runs an ApiClient call through the shared scheduler
 * transformer, and registers the subscriber with addDisposable. The subscribers report back
 * through getViewForMenJinList, and the view moves the door chain on by calling the next load
 * method. Banner and weather loads stand apart from that chain.
 */
package app.publish.presenter;

import app.base.BaseStatePresenter;
import app.base.StateView;
import app.common.cache.Transformers;
import app.network.api.ApiClient;
import app.publish.contract.MenJinDoorPresenter;
import app.publish.contract.MenJinDoorView;

/**
 * 功能：发布页门禁Presenter（广告、天气、一键开门）
 * The one-tap open runs loadMaster -> setMaster -> loadMenJinList -> setList -> loadList ->
 * setDoorList; picking a door then calls loadTempPass and openPass.
 */
public class MenJinDoorPresenterImpl extends BaseStatePresenter<MenJinDoorView> implements MenJinDoorPresenter {
    /**
     * 广告位：发布页
     */
    public static final int AD_TYPE = 4;
    /**
     * Together with AD_TYPE, this selects the banner slot passed to getBannerData.
     */
    public static final String AD_POSITION = "publish";

    /**
     * 供订阅者获取当前视图
     */
    public static StateView getViewForMenJinList(MenJinDoorPresenterImpl presenter) {
        // Returns the view typed as StateView, so each subscriber casts it to MenJinDoorView
        // before calling the door-specific methods.
        return presenter.view;
    }

    public MenJinDoorPresenterImpl(ApiClient retrofitHelper) {
        super(retrofitHelper);
    }

    /**
     * 发布页广告
     */
    public void loadBanner() {
        HomeBannerSubscriber subscriber = new HomeBannerSubscriber(this, view);
        // Unlike loadWeather, this response is unwrapped by apiResponseTransformer before
        // HomeBannerSubscriber sees it.
        retrofitHelper.getBannerData(AD_TYPE, AD_POSITION).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * 实况天气（按城市编码）
     */
    public void loadWeather(String cityCode) {
        WeatherSubscriber subscriber = new WeatherSubscriber(this, view);
        // Only the scheduler transformer is applied, so WeatherSubscriber receives the response
        // without the API unwrapping step.
        retrofitHelper.getWeather(cityCode).compose(Transformers.schedulers())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * 按手机号查询住户
     */
    public void loadMaster(String phone) {
        // Of the chain's load methods, only this one calls stateLoading; loadMenJinList and
        // loadList do not.
        view.stateLoading();
        HouseMasterSubscriber subscriber = new HouseMasterSubscriber(this, view);
        retrofitHelper.getVisitorByPhone(phone).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * 我的房屋列表
     */
    public void loadMenJinList() {
        HouseListSubscriber subscriber = new HouseListSubscriber(this, view);
        retrofitHelper.listDoorAccess().compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * 我的门禁列表
     */
    public void loadList() {
        DoorListSubscriber subscriber = new DoorListSubscriber(this, view);
        retrofitHelper.listDoors().compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * 访客临时密码
     */
    public void loadTempPass(String communityId, String buildId, String cellId) {
        DoorTempPassSubscriber subscriber = new DoorTempPassSubscriber(this, view);
        retrofitHelper.getTempPassword(communityId, buildId, cellId).compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * 开门
     */
    public void openPass(String doorId) {
        DoorOpenSubscriber subscriber = new DoorOpenSubscriber(this, view);
        // baseResponseTransformer is used here instead of apiResponseTransformer, matching
        // DoorOpenSubscriber's BaseResponse type.
        retrofitHelper.unlockDoor(doorId).compose(Transformers.schedulers())
                .compose(Transformers.baseResponseTransformer())
                .subscribeWith(subscriber);
        addDisposable(subscriber);
    }
}
