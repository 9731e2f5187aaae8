/*
 * Reports the result of SettingsPresenter.saveSettings back to the InviteView and echoes the
 * caller's type. It calls onResult(type) after a response and onResultError(type) after an error,
 * each following the base observer's handling.
 */
package app.mine.presenter;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.sk.pritavex.http.response.BaseResponse;

public class SettingsSaveObserver extends ErrorHandlingObserver<BaseResponse> {
    public final SettingsPresenter presenter;
    /**
     * Tag supplied by the caller of saveSettings; it is not part of the request.
     */
    public final int type;

    public SettingsSaveObserver(SettingsPresenter presenter, StateView stateView, int type) {
        super(stateView);
        this.presenter = presenter;
        this.type = type;
    }


    @Override
    public void onNext(BaseResponse loginBase) {
        super.onNext(loginBase);
        SettingsPresenter.viewOf(presenter).onResult(type);
    }


    @Override
    public void onError(Throwable t) {
        super.onError(t);
        SettingsPresenter.viewOf(presenter).onResultError(type);
    }

}
