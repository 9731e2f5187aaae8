/*
 * Observer used by ShopCommentPresenter for a request that returns one comment bean: after the
 * base class sees the response, the bean is handed unchanged to the view's commentResult.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.home.contract.EventCommentView;

public class EventCommentSubscriber extends ErrorHandlingObserver<EventDetailBeen.CommentsBean> {

    public final ShopCommentPresenter owner;

    public EventCommentSubscriber(ShopCommentPresenter owner, StateView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onNext(EventDetailBeen.CommentsBean commentsBean) {
        super.onNext(commentsBean);
        ShopCommentPresenter.getView(owner).commentResult(commentsBean);
    }
}
