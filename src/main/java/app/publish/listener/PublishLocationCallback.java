/*
 * On a successful location fix, asks the publish fragment's presenter to load weather for the city
 * code held in CityStore. Location errors and resets are accepted and ignored.
 */
package app.publish.listener;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.publish.view.PublishFragment;

import app.city.CityStore;
import app.city.location.LocationCallback;

/**
 * 功能：发布页面定位回调
 */
public class PublishLocationCallback implements LocationCallback {
    /**
     * 发布页面Fragment（持有当前引用）
     */
    public final PublishFragment fragment;

    /**
     * 构造方法
     * @param publishFragment 发布页面Fragment实例
     */
    public PublishLocationCallback(PublishFragment publishFragment) {
        this.fragment = publishFragment;
    }

    /**
     * 定位成功回调（按城市编码加载数据）
     * @param locationModel 定位模型
     */
    @Override
    public void onLocationSuccess(LocationModel locationModel) {
        // The LocationModel argument is not read. The city code comes from CityStore, and the
        // presenter is reached through the fragment's mPresenter field.
        fragment.mPresenter.loadWeather(CityStore.getCityCode());
    }

    /**
     * 定位失败回调（空实现）
     * @param code 错误码
     * @param msg 错误信息
     */
    @Override
    public void onLocationError(int code, String msg) {
    }

    /**
     * 定位回调（空实现）
     */
    @Override
    public void onLocationReset() {
    }
}
