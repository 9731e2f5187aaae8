/*
 * Handles banner data requested through MenJinDoorPresenterImpl. The constructor gives the view to
 * the base observer for load-state handling. On each item the base onNext runs first, then the
 * data goes to the presenter's current view, cast to MenJinDoorView, through setAdData.
 */
package app.publish.presenter;

import com.sk.pritavex.module.home.model.BannerData;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.MenJinDoorView;

/**
 * 功能：广告数据订阅者（处理广告数据加载结果）
 */
public class HomeBannerSubscriber extends ErrorHandlingObserver<BannerData> {

    /**
     * 所属的Presenter
     */
    public final MenJinDoorPresenterImpl presenter;

    /**
     * 构造方法
     * @param menJinDoorPresenterImpl 所属的Presenter
     * @param menJinDoorView 状态视图（用于控制加载状态）
     */
    public HomeBannerSubscriber(MenJinDoorPresenterImpl menJinDoorPresenterImpl, StateView menJinDoorView) {
        super(menJinDoorView);
        this.presenter = menJinDoorPresenterImpl;
    }

    /**
     * 下一个数据（广告数据加载成功）
     * @param bannerData 广告数据实体
     */
    @Override
    public void onNext(BannerData bannerData) {
        // The base onNext runs before the view gets the data. The getter returns a StateView, so
        // the cast needs the attached view to implement MenJinDoorView.
        super.onNext(bannerData);
        ((MenJinDoorView) MenJinDoorPresenterImpl.getViewForMenJinList(this.presenter)).setAdData(bannerData);
    }
}
