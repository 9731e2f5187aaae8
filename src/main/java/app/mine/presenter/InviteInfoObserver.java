/*
 * Passes the YqBean returned by SettingsPresenter.loadInviteCode to the InviteView's onDataResult,
 * after super.onNext has given it to the base ErrorHandlingObserver.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.YqBean;

public class InviteInfoObserver extends ErrorHandlingObserver<YqBean> {
    public final SettingsPresenter presenter;

    public InviteInfoObserver(SettingsPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(YqBean baseBean) {
        super.onNext(baseBean);
        SettingsPresenter.viewOf(presenter).onDataResult(baseBean);
    }


}
