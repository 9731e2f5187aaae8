/*
 * View contract for one home module screen. Each setter takes a list of items of one kind (votes,
 * services, welfare, events, goods or second-hand) together with a separate int total. Four start
 * methods open the detail page of the item at a given position, and getContext supplies an Android
 * Context.
 */
package app.home.contract;

import android.content.Context;

import app.base.StateView;

import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.model.GoodsData;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.home.model.ServiceBeen;
import com.sk.pritavex.module.home.model.VoteItem;
import com.sk.pritavex.module.home.model.WelfareBeen;

import java.util.List;

public interface HomeModuleView extends StateView {

    void setVoteData(List<VoteItem> voteData,int total);

    void setServiceData(List<ServiceBeen> data,int total);

    void setWelfareData(List<WelfareBeen> data,int total);

    void setEventData(List<EventData> data,int total);

    void setGoodsData(List<GoodsData> data,int total);

    void setSecondHandData(List<SecondHandBeen> data,int total);

    void startGoodsDetailFragment(int position);

    void startServiceDetailFragment(int position);

    void startVoteDetailFragment(int position);

    void startEventDetailFragment(int position);

    Context getContext();
}
