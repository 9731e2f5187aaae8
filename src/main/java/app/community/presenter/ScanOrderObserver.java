/*
 * Passes a ScanOrder result to OrderDetailPresenter's view through getQrCodeInfo, without calling
 * super.onNext.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ScanOrder;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.OrderView;

public class ScanOrderObserver extends ErrorHandlingObserver<ScanOrder> {

    private final OrderDetailPresenter outer;

    public ScanOrderObserver(OrderDetailPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(ScanOrder scanOrder) {
        outer.view.getQrCodeInfo(scanOrder);
    }
}
