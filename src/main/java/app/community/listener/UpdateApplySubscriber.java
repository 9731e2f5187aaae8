/*
 * Observer for the update-apply request of CommunityUpdateFragment. A response shows a short toast
 * and returns the fragment to its main state. An error shows the throwable's localized message in
 * a toast and in the fragment's error state.
 */
package app.community.listener;

import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.communityUser.view.CommunityUpdateFragment;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.blankj.utilcode.util.ToastUtils;

public class UpdateApplySubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final CommunityUpdateFragment fragment;

    public UpdateApplySubscriber(CommunityUpdateFragment fragment, StateView stateView) {
        super(stateView);
        this.fragment = fragment;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // The response body is not inspected here.
        ToastUtils.showShort("申请审核中,请耐心等待");
        fragment.stateMain();
    }

    @Override
    public void onError(Throwable throwable) {
        // The superclass handling, set up with the StateView from the constructor, runs before the
        // toast and the error state.
        super.onError(throwable);
        ToastUtils.showShort(throwable.getLocalizedMessage());
        fragment.stateError(throwable.getLocalizedMessage());
    }
}
