/*
 * Receives the repair list requested by RepairListPresenter.loadRepairList. The base observer
 * handles each item first. The list is then passed to the presenter's view, cast to RepairView,
 * through getMenJinRepairList. Errors go straight to the base observer.
 */
package app.publish.presenter;

import com.sk.pritavex.module.publish.model.MenJinRepairBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.publish.contract.RepairView;

import java.util.List;

/**
 * 功能：门禁报修订阅者（处理门禁报修列表加载结果）
 */
public class MenJinRepairSubscriber extends ErrorHandlingObserver<List<MenJinRepairBean>> {

    /**
     * 所属的报修列表Presenter
     */
    public final RepairListPresenter presenter;

    /**
     * 构造方法
     * @param repairListPresenter 报修列表Presenter
     * @param repairView 状态视图（用于控制加载状态）
     */
    public MenJinRepairSubscriber(RepairListPresenter repairListPresenter, StateView repairView) {
        super(repairView);
        this.presenter = repairListPresenter;
    }

    /**
     * 下一个数据（报修列表加载成功）
     * @param repairBeans 报修数据集合
     */
    @Override
    public void onNext(List<MenJinRepairBean> repairBeans) {
        // The base onNext runs before the view receives the list. The cast needs the attached view
        // to implement RepairView.
        super.onNext(repairBeans);
        ((RepairView) RepairListPresenter.getRepairView(this.presenter)).getMenJinRepairList(repairBeans);
    }

    /**
     * 错误回调（交给父类处理）
     * @param th 异常对象
     */
    @Override
    public void onError(Throwable th) {
        // This override adds nothing to the base error handling.
        super.onError(th);
    }
}
