/*
 * Observer for the update request of CommunityUpdateFragment. On a response it toasts, posts 1
 * under the COMMUNITY_USER tag on TagBus, finishes the host activity and sets the fragment to its
 * main state.
 */
package app.community.listener;

import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.communityUser.view.CommunityUpdateFragment;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.common.cache.TagBus;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public class UpdateSuccessSubscriber extends ErrorHandlingObserver<BaseResponse> {

    public final CommunityUpdateFragment fragment;

    public UpdateSuccessSubscriber(CommunityUpdateFragment fragment, StateView stateView) {
        super(stateView);
        this.fragment = fragment;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        ToastUtils.showShort("修改成功!");
        TagBus.getInstance().post("COMMUNITY_USER", 1);
        // requireNonNull throws NullPointerException when getActivity returns null, as for a
        // detached fragment, and then stateMain is never reached.
        Objects.requireNonNull(fragment.getActivity()).finish();
        fragment.stateMain();
    }

    @Override
    public void onError(Throwable throwable) {
        // Unlike the apply observer, this skips the superclass onError and shows no toast.
        fragment.stateError(throwable.getLocalizedMessage());
    }
}
