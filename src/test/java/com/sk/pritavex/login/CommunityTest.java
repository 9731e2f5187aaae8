/*
 * Tests the screens a user meets after logging in: picking a home community from the nearby list
 * or through search, asking for an estate that is not listed, and choosing interests. Each test
 * creates paid communities through Owners so they appear in lists, then logs in a fresh user with
 * newUser before building the screen. Community rows are CommunityInfo items found by name with
 * indexOf and tapped by tapRow once they have loaded; interest tags are found by their text.
 * Outcomes are read from toasts, the next started activity, the stored login and the backend's
 * list of requested communities.
 */
package com.sk.pritavex.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.App;
import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.login.model.CommunityInfo;
import com.sk.pritavex.module.login.view.AddCommunityActivity;
import com.sk.pritavex.module.login.view.ChooseInterestActivity;
import com.sk.pritavex.module.login.view.LocationActivity;
import com.sk.pritavex.module.login.view.SearchCommunityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After the login: the home community (nearby or searched), a request for a new one, interests. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // Granted for every test so the picker can read a location fix and order communities by
        // distance from it.
        TestSupport.allowLocation();
    }

    /** The home-community picker as the login opens it. */
    private static Activity location() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class);
        intent.putExtra("shouldRefreshMain", true);
        return Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
    }

    /** Waits for the community named name in the list and taps its row. */
    private static void tapRow(RecyclerView list, String name) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Rows load from the API after setup, so the test waits until the name is in the adapter's
        // data before taking its position.
        TestSupport.waitFor(() -> indexOf(adapter.getData(), name) >= 0);
        int position = indexOf(adapter.getData(), name);
        // Scrolling and idling the main looper lets the RecyclerView lay out and bind that row;
        // findViewHolderForAdapterPosition gives null for a row not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Adapter positions count BaseQuickAdapter's header views while the data index does not,
        // so the header count is added: with one header, data index 2 is adapter position 3.
        TestSupport.click(list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount()).itemView);
    }

    /**
     * Returns the first row whose community name equals name, or -1; every row must be a
     * CommunityInfo or the cast throws.
     */
    private static int indexOf(List<?> rows, String name) {
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(((CommunityInfo) rows.get(i)).getCommunityName())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void pickingANearbyCommunitySetsTheHomeAndAsksForInterests() {
        // An older community far away (Shenzhen) comes after the near one: nearest first, as the distances show.
        String far = "远方" + TestSupport.newPhone().substring(7);
        // Created first, by another new user, at lat 22.54 and lng 113.94, away from the lat
        // 28.68, lng 115.86 point that Owners.apply uses.
        Communities.open(TestSupport.newUser().getPhone(), far, Owners.PASSWORD, Map.of("lat", "22.54", "lng", "113.94"));
        String name = Owners.listedCommunity("近邻");
        // The last new user stays logged in, so the picker runs for that user rather than for the
        // owners made above.
        TestSupport.newUser();
        Activity screen = location();
        tapRow(screen.findViewById(R.id.recycler_view), name);
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter()).getData();
        // A smaller index means listed earlier; the near community is the newer one, so the order
        // follows distance, not age.
        assertTrue(indexOf(rows, name) < indexOf(rows, far));
        TestSupport.click(screen, R.id.btnCommit);
        TestSupport.toast("设置社群成功");
        TestSupport.started(ChooseInterestActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSearchedCommunityBecomesTheHomeAtOnce() {
        String name = Owners.listedCommunity("搜寻");
        TestSupport.newUser();
        Activity screen = location();
        // Search is opened for a result: the test builds it from the started intent and later
        // hands its result back with that same intent.
        TestSupport.click(screen, R.id.rlSearch);
        Intent request = TestSupport.started(SearchCommunityActivity.class);
        Activity search = Robolectric.buildActivity(SearchCommunityActivity.class, request).setup().get();
        TestSupport.type(search, R.id.edKey, "无此小区");
        TestSupport.click(search, R.id.ivSearch);
        RecyclerView list = search.findViewById(R.id.recycleview);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // With no match the data is empty but the adapter still counts one item, the adapter's
        // empty view.
        TestSupport.waitFor(() -> rows.getData().isEmpty() && rows.getItemCount() == 1);
        TestSupport.type(search, R.id.edKey, name);
        TestSupport.click(search, R.id.ivSearch);
        tapRow(list, name);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Robolectric does not carry a result from one activity to another by itself, so the
        // search screen's result is handed to the picker here.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        TestSupport.toast("设置社群成功");
        TestSupport.started(ChooseInterestActivity.class);
        // The picker shows the chosen name once the result has arrived.
        assertEquals(name, TestSupport.text(screen.getWindow().getDecorView(), R.id.tvCommunityName));
    }

    @Test
    public void aMissingEstateIsRequestedByCityAndName() {
        int home = Owners.listedCommunityId();
        TestSupport.newUser();
        // Gives this user a home community through the API before the request, which the last
        // assertion tells apart from the requested name.
        TestSupport.api().joinCommunityById(home).blockingFirst();
        Activity search = Robolectric.buildActivity(SearchCommunityActivity.class).setup().get();
        TestSupport.click(search, R.id.tvAddCommunity);
        Activity add = Robolectric.buildActivity(AddCommunityActivity.class, TestSupport.started(AddCommunityActivity.class)).setup().get();
        TestSupport.type(add, R.id.edCommunityName, "新建花园");
        // A name without a city brings up the city prompt and leaves the form open, so the city is
        // typed and the button tapped again.
        TestSupport.click(add, R.id.btnSubmit);
        TestSupport.toast("请输入您所在的城市");
        TestSupport.type(add, R.id.edCityName, "南昌市");
        TestSupport.click(add, R.id.btnSubmit);
        // The SweetAlert title shows the request was accepted; confirming it moves on to the
        // interest picker.
        assertEquals("感谢您的支持", TestSupport.text(Ui.dialog().getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.title_text));
        Ui.confirmAlert();
        TestSupport.started(ChooseInterestActivity.class);
        // The operator reads the name asked for, not the user's home community.
        assertTrue(server.Backend.requestedCommunities().contains("新建花园"));
    }

    @Test
    public void chosenInterestsAreSavedAndTheScreenCloses() {
        // Tags are matched by this listed community's name, so one is created to have a tag to
        // tap.
        String name = Owners.listedCommunity("兴趣");
        TestSupport.newUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseInterestActivity.class);
        intent.putExtra("shouldRefreshMain", true);
        Activity screen = Robolectric.buildActivity(ChooseInterestActivity.class, intent).setup().get();
        ViewGroup tags = screen.findViewById(R.id.id_flowlayout);
        // Tags arrive after setup, so the test waits for this one before clicking it.
        TestSupport.waitFor(() -> tagNamed(tags, name) != null);
        TestSupport.click(tagNamed(tags, name));
        TestSupport.click(screen, R.id.finish_tv);
        TestSupport.waitFor(screen::isFinishing);
        // Read from the local store rather than from App, so the saved login itself must carry the
        // change.
        assertEquals(1, App.getAppComponent().getLocalStore().getLoginInfo().getXqCommunity());
    }

    /**
     * Returns the first child whose tag_tv text equals name, or null, which the wait above treats
     * as not loaded yet.
     */
    private static View tagNamed(ViewGroup tags, String name) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (name.equals(TestSupport.text(tags.getChildAt(i), R.id.tag_tv))) {
                return tags.getChildAt(i);
            }
        }
        return null;
    }
}
