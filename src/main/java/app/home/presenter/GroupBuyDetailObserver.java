/*
 * Shows the group-buy list from an event detail response on ActivityPresenter's view.
 */
package app.home.presenter;

import com.sk.pritavex.module.home.model.EventDetailBeen;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;

public class GroupBuyDetailObserver extends ErrorHandlingObserver<EventDetailBeen.DataBean.GBuyList> {

    public final ActivityPresenter presenter;

    public GroupBuyDetailObserver(ActivityPresenter presenter, StateView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(EventDetailBeen.DataBean.GBuyList buyList) {
        super.onNext(buyList);
        // Passes the list to the view unchanged; presenter must be non-null, because the static
        // accessor reads its view field.
        ActivityPresenter.getView(presenter).showPinTuanInfo(buyList);
    }
}
