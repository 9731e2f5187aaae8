/*
 * Receives a ZhuanPanDetailBean for EventDetailPresenter and, after the base onNext step, hands it
 * to showContent on the presenter's view, reading the view field directly.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.LotteryView;

public class ZhuanPanDetailObserver extends ErrorHandlingObserver<ZhuanPanDetailBean> {

    public final EventDetailPresenter presenter;

    public ZhuanPanDetailObserver(EventDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(ZhuanPanDetailBean zhuanPanDetailBean) {
        super.onNext(zhuanPanDetailBean);
        presenter.view.showContent(zhuanPanDetailBean);
    }
}
