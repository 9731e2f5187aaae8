/*
 * Observer that, after base handling of each BaseResponse, calls onResult(1) on the view reached
 * through UserInfoPresenter.viewOf. Failures get only the base observer's handling, since onError
 * is not overridden.
 */
package app.interaction.presenter;

import app.base.StateView;
import app.client.core.module.interaction.contract.MineView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class RemoveManagerCallback extends ErrorHandlingObserver<BaseResponse> {
    public final UserInfoPresenter presenter;

    public RemoveManagerCallback(UserInfoPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        super.onNext(response);
        UserInfoPresenter.viewOf(presenter).onResult(1);
    }

}
