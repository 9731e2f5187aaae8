/*
 * Hands a ZhuanPanDetailBean straight to showContent on the EventDetailPresenter's view in onNext,
 * with no other step before it; ZhuanPanDetailObserver makes the same call after the base onNext
 * step.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.LotteryView;

public class ZhuanPanDetailShowObserver extends ErrorHandlingObserver<ZhuanPanDetailBean> {
    public final EventDetailPresenter presenter;

    public ZhuanPanDetailShowObserver(EventDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(ZhuanPanDetailBean zhuanPanDetailBean) {
        presenter.view.showContent(zhuanPanDetailBean);
    }
}
