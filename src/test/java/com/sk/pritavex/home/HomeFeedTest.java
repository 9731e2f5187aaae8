package com.sk.pritavex.home;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sk.pritavex.R;

import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.model.NewsData;
import com.sk.pritavex.module.home.view.HomeAllFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void homeTabShowsWhatCommunitiesPublished() {
        Owner owner = Owner.open();
        String event = "活动" + owner.communityId;
        String news = "资讯" + owner.communityId;
        owner.publishActivity(event, 1, "10", false);
        owner.publishNews(news);
        Owner.viewer();

        HomeAllFragment feed = openFeed();
        TestSupport.waitFor(() -> titles(feed.eventAdapter.items).contains(event) && titles(feed.newsAdapter.items).contains(news));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToTheFirst() {
        Owner owner = Owner.open();
        for (int i = 0; i < 11; i++) {
            owner.publishActivity("活动" + owner.communityId + "-" + i, 1, "0", false);
        }
        Owner.viewer();
        HomeAllFragment feed = openFeed();
        TestSupport.waitFor(() -> titles(feed.eventAdapter.items).contains("活动" + owner.communityId + "-10"));
        assertEquals(10, feed.eventAdapter.items.size());

        bind(feed.mRecyclerView, feed.eventExchangeAdapter, 0).findViewById(R.id.tvExchange).performClick();
        TestSupport.waitFor(() -> feed.eventAdapter.items.size() > 10);
        assertTrue(titles(feed.eventAdapter.items).contains("活动" + owner.communityId + "-0|"));

        bind(feed.mRecyclerView, feed.eventTitleAdapter, 0).findViewById(R.id.tvRefresh).performClick();
        TestSupport.waitFor(() -> feed.eventAdapter.items.size() == 10);
    }

    /** The row a list adapter shows at a position, made and bound by the adapter itself. */
    @SuppressWarnings("unchecked")
    static View bind(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static HomeAllFragment openFeed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeMultiFragment home = (HomeMultiFragment) find(activity.getSupportFragmentManager().getFragments(), HomeMultiFragment.class);
        TestSupport.waitFor(() -> find(home.getChildFragmentManager().getFragments(), HomeAllFragment.class) != null);
        return (HomeAllFragment) find(home.getChildFragmentManager().getFragments(), HomeAllFragment.class);
    }

    static String titles(List<?> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                sb.append(item instanceof EventData ? ((EventData) item).getTitle() : item instanceof NewsData ? ((NewsData) item).getTitle() : "").append('|');
            }
        }
        return sb.toString();
    }

    static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
