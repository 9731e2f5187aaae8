/*
 * Passes a ZhongJiangListBean for EventListPresenter to the view's showZhongJiangContent after the
 * base class has processed it.
 */
package app.community.presenter;

import com.sk.pritavex.module.communityUser.model.ZhongJiangListBean;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.mvp.EventListView;

public class ZhongJiangObserver extends ErrorHandlingObserver<ZhongJiangListBean> {

    private final EventListPresenter outer;

    public ZhongJiangObserver(EventListPresenter outer, StateView mStateView) {
        super(mStateView);
        this.outer = outer;
    }

    @Override
    public void onNext(ZhongJiangListBean result) {
        super.onNext(result);
        outer.view.showZhongJiangContent(result);
    }
}
