/*
 * Observes requests whose response body is not needed, so each emitted BaseResponse is dropped.
 * Errors are only written to the debug log, because onError replaces the ErrorHandlingObserver
 * implementation without calling it.
 */
package app.chat.callback;

import com.sk.pritavex.easeui.ui.EaseChatFragment;
import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.blankj.utilcode.util.LogUtils;

public class BlankResponseObserver extends ErrorHandlingObserver<BaseResponse> {

    public final EaseChatFragment fragment;

    public BlankResponseObserver(EaseChatFragment fragment, StateView stateView) {
        super(stateView);
        this.fragment = fragment;
    }

    @Override
    public void onNext(BaseResponse data) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.d(e.getLocalizedMessage());
    }
}
