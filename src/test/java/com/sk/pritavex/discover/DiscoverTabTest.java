/*
 * Robolectric tests drive the discover tab of the main screen against a backend started before
 * each test. The device location comes from the "amap.location.city" and "amap.location.district"
 * system properties, which tearDown clears so that one test's city does not carry into the next.
 * Each test seeds posts through Content and the API client, builds MainActivity, then polls with
 * TestSupport.waitFor until DiscoverMultiFragment has put its child in place (the category tabs or
 * the not-open-city placeholder) and the page adapters hold rows. Static helpers find that child,
 * pick a city in the picker dialog, lay out a page's list to reach the nearby menu entries, and
 * find the first RecyclerView under a view.
 */
package com.sk.pritavex.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.Communities;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.discover.view.CateActivity;
import com.sk.pritavex.module.discover.view.DiscoverAllFragment;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;
import com.sk.pritavex.module.discover.view.DiscoverTabFragment;
import com.sk.pritavex.module.discover.view.NearActivity;
import com.sk.pritavex.module.discover.view.NearChouJiangListFragment;
import com.sk.pritavex.module.discover.view.NearFuliListFragment;
import com.sk.pritavex.module.discover.view.NearPinTuanListFragment;
import com.sk.pritavex.module.discover.view.NearResourceListFragment;
import com.sk.pritavex.module.discover.view.NearSecondHandListFragment;
import com.sk.pritavex.module.discover.view.NearZiXunFragment;
import com.sk.pritavex.module.discover.view.NoOpenCityFragment;
import com.sk.pritavex.module.home.model.EventData;
import com.sk.pritavex.module.home.view.CommunityListFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.EventDetailFragment;
import com.sk.pritavex.module.home.view.FriendListFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.main.view.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {

    /**
     * Runs before every test, so each test starts with the backend up before its first API call or
     * screen build.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.allowLocation();
    }

    @After
    public void tearDown() {
        // Also called in the middle of a test to drop the location, so that the next MainActivity
        // built falls back to the default fix.
        System.clearProperty("amap.location.city");
        System.clearProperty("amap.location.district");
    }

    /** The device is in Shenzhen's Nanshan district, an open city of the seed data. */
    static void inShenzhen() {
        // Must run before MainActivity is built, as each caller does, because discover locates
        // while it first loads.
        System.setProperty("amap.location.city", "深圳市");
        System.setProperty("amap.location.district", "南山区");
    }

    /** The main screen (logged out it opens on discover), once discover has located and loaded. */
    static DiscoverMultiFragment discover(MainActivity activity) {
        // Runs the main looper's tasks that are due within one second, so the discover fragment is
        // attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DiscoverMultiFragment discover = TestSupport.fragment(activity, DiscoverMultiFragment.class);
        // Both conditions are needed: the child alone can be in place before discover.area is set,
        // and the tests read the city label right after this returns.
        TestSupport.waitFor(() -> content(discover) != null && discover.area != null);
        return discover;
    }

    static Fragment content(DiscoverMultiFragment discover) {
        // Null until discover has loaded; afterwards either a DiscoverTabFragment or a
        // NoOpenCityFragment, as the tests check.
        return discover.getChildFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void openCityShowsItsCategoriesAndTheirPages() {
        inShenzhen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverMultiFragment discover = discover(activity);
        assertEquals("南山区", discover.cityTv.getText().toString());
        DiscoverTabFragment tabs = (DiscoverTabFragment) content(discover);
        // One tab is expected for each category in discover.list.
        assertEquals(discover.list.size(), tabs.tabLayout.getTabCount());
        assertEquals("亲子", tabs.tabLayout.getTabAt(0).getText().toString());
        // The first category's page (/api/index/findPage) has the nearby menu: 7 columns and 更多.
        DiscoverAllFragment page = TestSupport.fragment(activity, DiscoverAllFragment.class);
        // menu() only sees entries that exist as laid-out rows, so the menu adapter has to have
        // items before it runs.
        TestSupport.waitFor(() -> page.menuAdapter.getItemCount() > 0);
        assertEquals(8, menu(page).size());
    }

    @Test
    public void categoryPickedInTheCategoryScreenIsSelected() {
        inShenzhen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverTabFragment tabs = (DiscoverTabFragment) content(discover(activity));
        TestSupport.click(tabs.flMore);
        // Tapping flMore only records a started intent; the test builds CateActivity from it, taps
        // row 2, and then hands the picked category back to MainActivity by hand.
        Intent cate = TestSupport.started(CateActivity.class);
        CateActivity screen = Robolectric.buildActivity(CateActivity.class, cate).setup().get();
        assertEquals(tabs.mList.size(), TestSupport.count(screen.mRecyclerView));
        TestSupport.click(Screens.row(screen.mRecyclerView, 2));
        assertTrue(screen.isFinishing());
        // The result goes to the main activity, which passes it down to the tab fragment; idling
        // the looper then runs the tab switch, so both the selected position and currendType
        // should match item 2 of mList.
        shadowOf(activity).receiveResult(cate, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.tabLayout.getSelectedTabPosition());
        assertEquals(tabs.mList.get(2).getId(), tabs.currendType);
    }

    @Test
    public void cityNotOpenShowsThePlaceholderWhichLeadsToAnOpenCity() {
        // Guangzhou's Tianhe district, which the seed data has not opened.
        System.setProperty("amap.location.city", "广州市");
        System.setProperty("amap.location.district", "天河区");
        // A community in Nanchang has a 亲子 event.
        TestSupport.keepingLogin(() -> {
            // The seeding runs inside keepingLogin, and the block clears the community login
            // itself before returning, so the main screen built next does not start as that
            // community's manager.
            TestSupport.newUserThroughApi("南昌市");
            Content.payAndManage(Communities.apply(App.getInstance().getLoginInfo().getPhone(), "滕王阁社群", TestSupport.PASSWORD, Map.of("city_name", "南昌市")));
            // Activity type 1 with category 1, the category whose page opens first in these tests,
            // so the row shows up on that first page.
            Content.activity("滕王阁亲子游", 1, 1);
            App.getInstance().setCommunityLoginInfo(null);
            return null;
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverMultiFragment discover = discover(activity);
        assertTrue(content(discover) instanceof NoOpenCityFragment);
        // The placeholder's tvGo replaces the content with the tabs of an open city; the wait ends
        // only once that swap has happened.
        TestSupport.click(content(discover).getView().findViewById(R.id.tvGo));
        TestSupport.waitFor(() -> content(discover) instanceof DiscoverTabFragment);
        assertEquals("南昌市", discover.cityTv.getText().toString());
        // Its first category's page shows Nanchang's rows.
        TestSupport.waitFor(() -> TestSupport.fragment(activity, DiscoverAllFragment.class) != null && TestSupport.fragment(activity, DiscoverAllFragment.class)
                .eventAdapter.items.stream().anyMatch(e -> "滕王阁亲子游".equals(((EventData) e).getTitle())));
        // That open city is Nanchang, where the default fix is: started there, discover shows its pages.
        tearDown();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(content(discover(again)) instanceof DiscoverTabFragment);
        // Its page loads before the test ends, so no answer lands in the next test's start.
        TestSupport.waitFor(() -> TestSupport.fragment(again, DiscoverAllFragment.class) != null && TestSupport.fragment(again, DiscoverAllFragment.class).menuAdapter.getItemCount() > 0
                && TestSupport.fragment(again, DiscoverAllFragment.class).eventAdapter.items.stream().anyMatch(e -> "滕王阁亲子游".equals(((EventData) e).getTitle())));
    }

    @Test
    public void pickedCityShowsItsPagesOrThePlaceholder() {
        // No location properties are set here, so discover starts from the default fix; the two
        // picks then move to a district the seed data has opened and to one it has not.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiscoverMultiFragment discover = discover(activity);
        pickCity(discover, "福田");
        assertEquals("福田区", discover.cityTv.getText().toString());
        assertTrue(content(discover) instanceof DiscoverTabFragment);
        pickCity(discover, "天河");
        assertEquals("天河区", discover.cityTv.getText().toString());
        assertTrue(content(discover) instanceof NoOpenCityFragment);
    }

    /** Taps the city, searches the picker for a name and taps the one city it finds. */
    static void pickCity(DiscoverMultiFragment discover, String name) {
        // Clicking the city label shows a DialogFragment tagged "CityPicker". Its view is expected
        // to hold a group whose first child is the search field, followed by the ListView of
        // results.
        TestSupport.click(discover.cityTv);
        DialogFragment picker = (DialogFragment) discover.getChildFragmentManager().findFragmentByTag("CityPicker");
        ViewGroup root = (ViewGroup) picker.getView();
        ((EditText) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).setText(name);
        ListView cities = (ListView) root.getChildAt(1);
        // Exactly one match is required, so the click on position 0 cannot land on a neighbouring
        // district.
        assertEquals(1, cities.getAdapter().getCount());
        cities.performItemClick(cities.getAdapter().getView(0, null, cities), 0, 0);
        // Idling runs the reload that the pick starts, so the callers can read the label and the
        // content right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void nearbyMenuOpensTheNearbyGroupBuys() {
        inShenzhen();
        // A community in another city posts an event of the same category.
        String phone = TestSupport.newUser().getPhone();
        // The first new user runs a community in another city and posts a category 1 event there;
        // it must not show on the local page.
        Content.payAndManage(Communities.apply(phone, "天河社群", TestSupport.PASSWORD, Map.of("city_name", "广州市")));
        Content.activity("天河亲子课", 1, 1);
        // A second new user is logged in, so the local community and its posts belong to someone
        // else than the out-of-town one.
        TestSupport.newUser();
        Content.groupBuy(Content.paidCommunity("南山社群"), "附近的团购荔枝");
        Content.activity("亲子手工课", 1, 1);
        // Category 2 rather than 1, so it must stay off the first category's page even though it
        // is in the same city.
        Content.activity("周末夜跑", 1, 2);
        Content.activity("上门修家电", 3, 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationBar bar = activity.findViewById(R.id.bottom_navigation_bar);
        // The user is logged in now, so the main screen does not open on discover by itself and
        // the bottom bar's tab is clicked instead.
        TestSupport.click(bar.tabs.get(MainFragment.DISCOVER));
        TestSupport.waitFor(() -> TestSupport.fragment(activity, DiscoverAllFragment.class) != null
                && TestSupport.fragment(activity, DiscoverAllFragment.class).menuAdapter.getItemCount() > 0);
        // The first category's (亲子) page shows the city's events of that category only.
        DiscoverAllFragment page = TestSupport.fragment(activity, DiscoverAllFragment.class);
        TestSupport.waitFor(() -> page.eventAdapter.items.stream().anyMatch(e -> "亲子手工课".equals(((EventData) e).getTitle())));
        assertFalse(page.eventAdapter.items.stream().anyMatch(e -> "周末夜跑".equals(((EventData) e).getTitle()) || "天河亲子课".equals(((EventData) e).getTitle())));
        // Its detail's place is the address alone (the event has no 详细地址), no "null" after it.
        EventData event = (EventData) page.eventAdapter.items.stream().filter(e -> "亲子手工课".equals(((EventData) e).getTitle())).findFirst().get();
        // The event's id is a String in EventData, while the detail screen takes it as an int
        // extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra(EventDetailActivity.BUNDLE_ID, Integer.parseInt(event.getId()));
        EventDetailFragment detail = TestSupport.fragment(TestSupport.open(EventDetailActivity.class, open), EventDetailFragment.class);
        TestSupport.waitFor(() -> detail.eventDetailBeen != null);
        assertEquals("南山区科技园", detail.tvAddress.getText().toString());
        // The first menu entry is expected to start NearActivity with id "21", and that screen
        // shows the group-buy list that should contain the seeded item.
        TestSupport.click(menu(TestSupport.fragment(activity, DiscoverAllFragment.class)).get(0));
        Intent near = TestSupport.started(NearActivity.class);
        assertEquals("21", near.getStringExtra("id"));
        NearActivity screen = Robolectric.buildActivity(NearActivity.class, near).setup().get();
        TestSupport.waitFor(() -> TestSupport.fragment(screen, NearPinTuanListFragment.class) != null);
        RecyclerView list = TestSupport.fragment(screen, NearPinTuanListFragment.class).recyclerView;
        TestSupport.waitFor(() -> Screens.shows(list, "附近的团购荔枝"));
        // A service among 本周推荐 (the first section that lists it) opens as a service.
        Screens.touch(page.mRecyclerView, "上门修家电");
        // activityType 3 was posted for this row, and the detail screen receives it through
        // KEY_ACTIVITY_TYPE.
        assertEquals(3, TestSupport.started(EventDetailActivity.class).getIntExtra(EventDetailActivity.KEY_ACTIVITY_TYPE, 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nearbyListsShowWhatIsPostedAround() {
        inShenzhen();
        LoginInfo owner = TestSupport.newUser();
        // The owner both runs the community and posts the four items below into it.
        int community = Content.paidCommunity("科技园社群");
        Content.activity("免费领取绿植", 2, 1);
        Content.news("地铁新线开通");
        Content.draw("周年抽奖");
        Content.secondHand(community, "闲置跑步机");
        // A newer user far away (registered in Shenzhen) comes after the owner here in 附近的人: nearest first.
        String far = TestSupport.newPhone();
        TestSupport.api().sendSmsCode(far).blockingFirst();
        TestSupport.ok(TestSupport.api().registerUser(far, Backend.lastSmsCode(far), TestSupport.PASSWORD, "", "113.94", "22.54", "深圳市", ""));
        // A third user views the lists, so the owner and the far user both show up in the people
        // list.
        TestSupport.newUser();
        // Each row holds the id extra for NearActivity, the list fragment that id shows, and a
        // title expected in it; ids "22" and "26" both expect the same welfare post.
        Object[][] lists = {
                {"22", NearFuliListFragment.class, "免费领取绿植"},
                {"23", NearZiXunFragment.class, "地铁新线开通"},
                {"25", NearSecondHandListFragment.class, "闲置跑步机"},
                {"26", NearResourceListFragment.class, "免费领取绿植"},
                {"27", CommunityListFragment.class, "科技园社群"},
                {"28", FriendListFragment.class, owner.getNickname()},
                {"30", NearChouJiangListFragment.class, "周年抽奖"}};
        for (Object[] near : lists) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearActivity.class).putExtra("id", (String) near[0]);
            NearActivity screen = Robolectric.buildActivity(NearActivity.class, intent).setup().get();
            // The screen locates first (the fix, then the city lookup), then shows the list.
            TestSupport.waitFor(() -> TestSupport.fragment(screen, (Class<? extends Fragment>) near[1]) != null);
            // The list fragments differ in what they hold, so the rows are found as the first
            // RecyclerView under the fragment's view.
            RecyclerView rows = find(TestSupport.fragment(screen, (Class<? extends Fragment>) near[1]).getView());
            TestSupport.waitFor(() -> Screens.shows(rows, (String) near[2]));
            // For the people list, row 0 must be the owner, whose account is seeded before the far
            // user's.
            if (near[0].equals("28")) assertTrue(TestSupport.containing(Screens.row(rows, 0), owner.getNickname()) != null);
        }
    }

    static RecyclerView find(View view) {
        // Depth-first, checking the view itself before its children, so the first RecyclerView in
        // that order wins; returns null when there is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The nearby menu's entries on a discover page (a grid section of the page's list). */
    static List<View> menu(DiscoverAllFragment page) {
        // Only rows that contain R.id.ll_menu_home count, so rows of other sections in the same
        // list are skipped.
        List<View> entries = new ArrayList<>();
        RecyclerView list = page.mRecyclerView;
        // Robolectric does not lay the list out by itself; measuring at 1080 px wide and at most
        // 6000 px high and then calling layout makes the RecyclerView create child views for its
        // top rows. Entries below that height would not be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View entry = list.getChildAt(i).findViewById(R.id.ll_menu_home);
            if (entry != null) entries.add(entry);
        }
        return entries;
    }
}
