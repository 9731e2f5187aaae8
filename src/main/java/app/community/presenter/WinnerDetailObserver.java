/*
 * Completes WinnerDetailPresenter.loadWinnerDetail: after the base onNext step, the ZhongJiangBean
 * is handed to the view's showContent.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ZhongJiangBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.ZhongJiangView;

public class WinnerDetailObserver extends ErrorHandlingObserver<ZhongJiangBean> {

    public final WinnerDetailPresenter presenter;

    public WinnerDetailObserver(WinnerDetailPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onNext(ZhongJiangBean zhongJiangBean) {
        // winnerViewOf returns a StateView, so the view is cast back to ZhongJiangView, the view
        // type of that presenter.
        super.onNext(zhongJiangBean);
        ((ZhongJiangView) WinnerDetailPresenter.winnerViewOf(presenter)).showContent(zhongJiangBean);
    }
}
