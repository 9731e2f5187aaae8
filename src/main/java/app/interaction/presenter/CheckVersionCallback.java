/*
 * Observer that forwards each YqBean, after base handling, to checkVersion on the view reached
 * through UserInfoPresenter.viewOf. The view is looked up when the response arrives rather than
 * when the observer is built.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.client.core.module.interaction.contract.MineView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.YqBean;

public class CheckVersionCallback extends ErrorHandlingObserver<YqBean> {
    public final UserInfoPresenter presenter;

    public CheckVersionCallback(UserInfoPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(YqBean qyResponse) {
        super.onNext(qyResponse);
        UserInfoPresenter.viewOf(presenter).checkVersion(qyResponse);
    }
}
