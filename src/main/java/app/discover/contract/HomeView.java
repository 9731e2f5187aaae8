/*
 * Callbacks the home presenter drives: it can read a Context, the category id and the city name
 * from the view, pushes each section's list into it, and asks it to open the detail screen for a
 * chosen item.
 */
package app.discover.contract;

import android.content.Context;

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

import app.base.StateView;

import java.util.List;

public interface HomeView extends StateView {
    void getHomeData();

    Context getContext();

    int getCateId();

    String getCityName();

    void setBannerData(List<BannerData> data);

    void setMenuData(List<MenuData> data);

    void setNoticeData(List<NoticeData> data);

    /**
     * Paged setters take the list together with the page it belongs to; the shown subscribers pass
     * a null list for failed event, goods, new-user, service and vote loads, so implementations
     * must accept null.
     */
    void setNewsData(List<NewsData> data,int page);

    void setServiceData(List<ServiceBeen> data,int page);

    void setWelfareData(List<WelfareBeen> data,int page);

    void setEventData(List<EventData> data,int page);

    void setGoodsData(List<GoodsData> data,int page);

    void setVoteData(List<VoteItem> data,int page);

    void setNewUserData(List<GoodsData> data,int page);

    void setRecomendList(List<RecommendBeen> data,int page);

    /**
     * Each start*DetailFragment call takes the id of the item whose detail screen should open.
     */
    void startVoteDetailFragment(int id);

    void startNewsDetailFragment(int id);

    void startServiceDetailFragment(int id);

    void startWelfareDetailFragment(int id);

    void startEventDetailFragment(int id);

    void startGoodsDetailFragment(int id);

    /**
     * Second-hand list, paged like the other sections.
     */
    void setSecondHandData(List<SecondHandBeen> data,int page);
}
