/*
 * Handles the BaseResponse from SettingsPresenter.clearCache. After the base observer's onNext, it
 * reports result code 9 to the InviteView through onResult.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class ClearCacheObserver extends ErrorHandlingObserver<BaseResponse> {
    public final SettingsPresenter presenter;

    public ClearCacheObserver(SettingsPresenter presenter, StateView stateView) {
        super(stateView);
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseResponse baseResponse) {
        super.onNext(baseResponse);
        SettingsPresenter.viewOf(presenter).onResult(9);
    }

}
