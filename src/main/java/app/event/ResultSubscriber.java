package app.event;

import com.sk.pritavex.App;
import com.sk.pritavex.http.response.BaseResponse;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class ResultSubscriber extends ErrorHandlingObserver<BaseResponse> {
    public final ChatService owner;

    public ResultSubscriber(ChatService owner, StateView stateView) {
        super(stateView);
        this.owner = owner;
    }

    @Override
    public void onNext(BaseResponse data) {
        super.onNext(data);
        // Every response reaching onNext leads to logout(2) after the base handling; the response
        // body is not inspected.
        App.getInstance().logout(2);
    }
}
