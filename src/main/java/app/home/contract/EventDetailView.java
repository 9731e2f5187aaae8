/*
 * View contract for an event detail page. It receives the event, its GBuyList entry, and success
 * callbacks for setting or cancelling interest and collection.
 */
package app.home.contract;

import app.base.StateView;

import com.sk.pritavex.module.home.model.EventDetailBeen;

public interface EventDetailView extends StateView {


    void showContent(EventDetailBeen eventDetailBeen);

    void showPinTuanInfo(EventDetailBeen.DataBean.GBuyList gBuyList);

    void setSingleInterestSuccess();

    void cancleInterestSuccess();

    void collectSuccess(String tips);

    void cancleCollectSuccess(String tips);
}
