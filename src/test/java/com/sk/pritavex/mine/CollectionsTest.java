/*
 * Robolectric tests for the lists the mine tab opens: favourites, the user's own second-hand
 * posts, sign-ups and circles. Each test makes its data first through the API client, as a
 * community manager or as a new user, then opens the mine tab, taps an entry, builds the started
 * screen with opened, and waits for the list adapter to fill. Rows are then tapped with tapRow,
 * and the test checks which detail screen was started. The Config qualifiers set a phone-size
 * screen, so a touch at a row's centre lands on a row that is laid out on screen.
 */
package com.sk.pritavex.mine;

import android.support.v4.view.ViewPager;

import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.SecondHandDetailActivity;
import com.sk.pritavex.module.mine.model.MyCollect;
import com.sk.pritavex.module.mine.model.MyJoin;
import com.sk.pritavex.module.mine.model.MyQuanZi;
import com.sk.pritavex.module.mine.model.MySecondHand;
import com.sk.pritavex.module.mine.model.MyWelfare;
import com.sk.pritavex.module.mine.view.CollectionActivity;
import com.sk.pritavex.module.mine.view.CollectionFragment;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.mine.view.MineInformationActivity;
import com.sk.pritavex.module.mine.view.MineInformationFragment;
import com.sk.pritavex.module.mine.view.MyJoinActivity;
import com.sk.pritavex.module.mine.view.MyJoinFragment;
import com.sk.pritavex.module.mine.view.MyQuanZiActivity;
import com.sk.pritavex.module.mine.view.MyQuanZiFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.ok;
import static com.sk.pritavex.TestSupport.hosted;
import static com.sk.pritavex.mine.MineTestSupport.tapRow;
import static com.sk.pritavex.mine.MineTestSupport.mineTab;
import static com.sk.pritavex.mine.MineTestSupport.opened;
import static com.sk.pritavex.mine.MineTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** What the user saved, posted and joined, each list reached from the mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CollectionsTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** A second-hand item the logged-in user posts; its id. */
    private static int postSecondHand(String title) {
        // These map fields make up a second-hand post; submitMapRequestC sends it, and
        // blockingFirst waits for the reply.
        Map<String, Object> goods = new HashMap<>();
        goods.put("title", title);
        goods.put("content", "九成新");
        goods.put("price", "20");
        goods.put("marketPrice", "50");
        goods.put("pic", "a.jpg");
        api().submitMapRequestC(goods).blockingFirst();
        // The id is read back from the user's own list, page 1; for a new user with one post, row
        // 0 is that post.
        List<MySecondHand> mine = ok(api().listMySecondHands(1));
        return mine.get(0).getId();
    }

    @Test
    public void aCollectedSecondHandItemShowsUnderItsTabOnly() {
        // The manager of a paid community publishes with type 2, which other tests here find under
        // the welfare list and which opens a detail titled 福利详情.
        Community.paid().logInAsManager();
        int welfare = Communities.publishActivity("免费体检", 2, "0");
        // A new user then logs in, and that user posts the item and saves both things.
        TestSupport.newUser();
        int id = postSecondHand("旧自行车");
        api().favoriteGoods(id, "goods").blockingFirst();
        api().collectActivity(welfare, 2, "activity").blockingFirst();

        mineTab().tvMySave.performClick();
        CollectionActivity screen = opened(CollectionActivity.class);
        ViewPager pager = screen.viewpager;
        // The tabs are taken by index into screen.fragments: 5 holds goods and 0 holds shop, so
        // these indexes have to match the pager's order.
        CollectionFragment goodsTab = (CollectionFragment) screen.fragments.get(5);
        CollectionFragment shopTab = (CollectionFragment) screen.fragments.get(0);
        // The goods tab has no adapter until it is shown, so the wait checks for null before it
        // reads the count.
        pager.setCurrentItem(5, false);
        TestSupport.waitFor(() -> goodsTab.adapter != null && goodsTab.adapter.getData().size() == 1);
        assertEquals("旧自行车", ((MyCollect) goodsTab.adapter.getData().get(0)).getTitle());
        // The shop tab also finishes loading and has no rows, so the saved item appears under
        // goods only.
        TestSupport.waitFor(() -> shopTab.adapter != null && !shopTab.refreshLayout.isRefreshing());
        assertEquals(0, shopTab.adapter.getData().size());

        // A saved goods row opens the second-hand detail screen.
        tapRow(goodsTab.recyclerView, 0);
        assertNotNull(started(SecondHandDetailActivity.class));

        // Index 3 is the welfare tab, and it holds the activity saved with collectActivity.
        CollectionFragment welfareTab = (CollectionFragment) screen.fragments.get(3);
        pager.setCurrentItem(3, false);
        TestSupport.waitFor(() -> welfareTab.adapter != null && welfareTab.adapter.getData().size() == 1);
        tapRow(welfareTab.recyclerView, 0);
        // The title is read from the toolbar of the detail screen built from the started intent.
        assertEquals("福利详情", TestSupport.text(opened(EventDetailActivity.class), R.id.toolbar_title));
    }

    @Test
    public void mySecondHandListsWhatIPosted() {
        TestSupport.newUser();
        postSecondHand("旧书架");
        // This entry opens MineInformationActivity, which lists the user's own posts.
        mineTab().tvMySecondHand.performClick();
        MineInformationFragment list = hosted(opened(MineInformationActivity.class));
        TestSupport.waitFor(() -> list.adapter.getData().size() == 1);
        assertEquals("旧书架", ((MySecondHand) list.adapter.getData().get(0)).getTitle());
        tapRow(list.recyclerView, 0);
        assertNotNull(started(SecondHandDetailActivity.class));
    }

    @Test
    public void myJoinsAndMyWelfareListWhatISignedUpFor() {
        // The manager's items are published before newUser changes who is logged in.
        Community community = Community.paid();
        community.logInAsManager();
        int event = Communities.publishActivity("周末徒步", 1, "0");
        int welfare = Communities.publishActivity("免费体检", 2, "0");
        int rice = community.publishGoods("有机大米", "0");
        TestSupport.newUser();
        Communities.signUp(event, 1, "0");
        Communities.signUp(welfare, 2, "0");
        Communities.buy(rice, "0"); // a purchase is no sign-up: it stays out of 我的参与
        MineFragment mine = mineTab();

        mine.tvMyJoin.performClick();
        MyJoinActivity joins = opened(MyJoinActivity.class);
        MyJoinFragment events = (MyJoinFragment) joins.fragments.get(0);
        // There are two sign-ups, the event and the welfare, and the purchase is not among them,
        // so the list holds exactly 2 rows.
        TestSupport.waitFor(() -> events.adapter != null && events.adapter.getData().size() == 2);
        assertEquals("免费体检", ((MyJoin) events.adapter.getData().get(0)).getTitle());
        // Row 1, the event, starts EventDetailActivity; row 0, the welfare, opens a detail titled
        // 福利详情.
        tapRow(events.recyclerView, 1);
        assertNotNull(started(EventDetailActivity.class));
        tapRow(events.recyclerView, 0);
        assertEquals("福利详情", TestSupport.text(opened(EventDetailActivity.class), R.id.toolbar_title));

        // txt_my_fuli opens MineInformationActivity again, this time holding only the welfare
        // sign-up.
        mine.txt_my_fuli.performClick();
        MineInformationFragment welfares = hosted(opened(MineInformationActivity.class));
        TestSupport.waitFor(() -> welfares.adapter.getData().size() == 1);
        // The row's id is compared with the id publishActivity returned for the welfare.
        assertEquals(welfare, ((MyWelfare) welfares.adapter.getData().get(0)).getId());
    }

    @Test
    public void myCirclesListTheCirclesIAmIn() {
        TestSupport.newUser();
        // The circle is created with an empty member array, a name and a picture; ok unwraps the
        // reply.
        ok(api().createCircleQz(new Integer[0], "跑步圈", "circle.jpg"));
        mineTab().ll_qz.performClick();
        MyQuanZiFragment list = hosted(opened(MyQuanZiActivity.class));
        // This fragment keeps its rows in items and not in an adapter.
        TestSupport.waitFor(() -> list.items.size() == 1);
        assertEquals("跑步圈", ((MyQuanZi) list.items.get(0)).getCircleName());
    }
}
