/*
 * Declares the home presenter's load calls and one factory method for each section adapter of the
 * page's vlayout list.
 */
package app.discover.contract;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.adapter.RecommendAdapter;
import com.sk.pritavex.module.home.adapter.SecondHandAdapter;
import com.sk.pritavex.module.home.adapter.WelfareAdapter;

import app.base.Presenter;

/**
 * Binds the home presenter to HomeView: the discover page's loads and the vlayout section
 * adapters it builds.
 */
public interface HomePresenterContract extends Presenter<HomeView> {

    void loadIndex();

    /**
     * Loads page data for a place given by id and city name; latitude and longitude arrive as
     * strings, not numbers.
     */
    void loadByLocation(int id, String city, String lat, String lng);

    /**
     * Builds the DelegateAdapter tied to the given RecyclerView.
     */
    DelegateAdapter createDelegateAdapter(RecyclerView recyclerView);

    BaseDelegateAdapter createBannerAdapter();

    BaseDelegateAdapter createMenuAdapter();

    BaseDelegateAdapter createNoticeAdapter();

    /**
     * Header adapter keyed by sectionType, carrying the title text and a showMore flag.
     */
    BaseDelegateAdapter createTitleAdapter(int sectionType, String title, boolean showMore);

    /**
     * This method, createSecondHandAdapter and createWelfareAdapter return their concrete adapter
     * types rather than BaseDelegateAdapter, so callers can reach methods specific to those
     * adapters.
     */
    RecommendAdapter createRecommendAdapter();

    BaseDelegateAdapter createExchangeAdapter(int sectionType);

    BaseDelegateAdapter createVoteAdapter();

    BaseDelegateAdapter createActivityAdapter();

    BaseDelegateAdapter createEventAdapter();

    BaseDelegateAdapter createNewsAdapter();

    BaseDelegateAdapter createServiceAdapter();

    SecondHandAdapter createSecondHandAdapter();

    WelfareAdapter createWelfareAdapter();
}
