/*
 * Observer for the area request: on each Area it runs the base handling, writes a debug log line,
 * then passes the data to the discover view's setArea.
 */
package app.discover.presenter;

import com.sk.pritavex.module.discover.model.Area;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.discover.contract.DiscoverView;

import com.blankj.utilcode.util.LogUtils;

public class AreaSubscriber extends ErrorHandlingObserver<Area> {
    private final DiscoverPresenter owner;

    public AreaSubscriber(DiscoverPresenter owner, StateView view) {

        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(Area data) {
        super.onNext(data);
        LogUtils.d(new Object[]{"请求到城市数据"});
        owner.getView().setArea(data);
    }

    @Override
    public void onError(Throwable e) {
        // Errors get only the base observer's handling; setArea is not called, so the view keeps
        // whatever area it had.
        super.onError(e);
    }

}
