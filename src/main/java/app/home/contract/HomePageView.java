/*
 * View contract for the home page. It receives menus, notices and banners as plain lists.
 * Recommendations, events, news, goods, new-user goods, services, welfare, second-hand items and
 * votes each arrive as a list with a separate int total. Six start methods open a detail page for
 * a given position.
 */
package app.home.contract;

import android.content.Context;

import app.base.StateView;

import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.model.GoodsData;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.NewsData;
import com.sk.pritavex.module.home.model.NoticeData;
import com.sk.pritavex.module.home.model.RecommendBeen;
import com.sk.pritavex.module.home.model.SecondHandBeen;
import com.sk.pritavex.module.home.model.ServiceBeen;
import com.sk.pritavex.module.home.model.VoteItem;
import com.sk.pritavex.module.home.model.WelfareBeen;

import java.util.List;

public interface HomePageView extends StateView {

    void setMenuData(List<MenuData> menuData);

    void setNoticeData(List<NoticeData> noticeList);

    void setRecomendList(List<RecommendBeen> data,int total);

    void setEventData(List<EventData> data,int total);

    void setNewsData(List<NewsData> data,int total);

    void setGoodsData(List<GoodsData> data,int total);

    /**
     * New-user items use the same GoodsData type as setGoodsData, so both lists share one model
     * class.
     */
    void setNewUserData(List<GoodsData> data,int total);

    void setServiceData(List<ServiceBeen> data,int total);

    void setWelfareData(List<WelfareBeen> data,int total);

    void setSecondHandData(List<SecondHandBeen> data,int total);

    void setVoteData(List<VoteItem> data,int total);

    void startServiceDetailFragment(int position);

    void startGoodsDetailFragment(int position);

    void startVoteDetailFragment(int position);

    void startEventDetailFragment(int position);

    void startNewsDetailFragment(int position);

    void startWelfareDetailFragment(int position);

    /**
     * Supplies an Android Context to whoever holds this view.
     */
    Context getContext();

    void setBannerData(List<BannerData> bannerData);


}
