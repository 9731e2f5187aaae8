/*
 * Observer that passes each ApplyInfo, after base handling, to getApplyInfo on the view it reaches
 * through UserInfoPresenter.viewOf at the moment the response arrives.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.client.core.module.interaction.contract.MineView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.module.mine.model.ApplyInfo;

public class ApplyInfoCallback extends ErrorHandlingObserver<ApplyInfo> {
    public final UserInfoPresenter presenter;

    public ApplyInfoCallback(UserInfoPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApplyInfo info) {
        super.onNext(info);
        UserInfoPresenter.viewOf(presenter).getApplyInfo(info);
    }
}
