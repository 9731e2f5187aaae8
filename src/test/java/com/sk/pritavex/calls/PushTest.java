/*
 * Checks how pushes change the app. JPush custom messages update the badges on the mine tab.
 * Opened JPush notifications start a screen chosen by the type field in their JSON extras. The
 * Aliyun popup starts nothing when no user is logged in. The opened helper delivers an opened
 * notification, drains the main looper so posted routing runs, and returns the intent started
 * last, or null. The badge test needs a running MainActivity and its MineFragment, found through
 * App's fragmentMap, because the badges live on those views.
 */
package com.sk.pritavex.calls;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.App;
import com.sk.pritavex.PopupPushActivity;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.view.AuthResutActivity;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.interaction.view.NewFriendsActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.main.view.MainFragment;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.order.view.MyOrderActivity;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes reaching the app: JPush custom messages and opened notifications, and the Aliyun popup. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Set in setUp; its shadow records the screens each opened notification starts.
     */
    private Application app;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    private Intent opened(String extras) {
        // Clears earlier starts so a null result means this notification opened nothing.
        shadowOf(app).clearNextStartedActivities();
        // The delivery itself is asserted, so a failed delivery is not read as a type that opens
        // nothing.
        assertTrue(JPushInterface.deliverNotificationOpened(app, "通知", "内容", extras));
        // Routing is posted to the main looper; idle runs it before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void messageFiveShowsTheMineBadges() {
        TestSupport.newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        // Tapping the MINE tab creates MineFragment, which is then looked up in fragmentMap by its
        // simple class name.
        bar.tabs.get(MainFragment.MINE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineFragment mine = (MineFragment) App.getInstance().fragmentMap.get(MineFragment.class.getSimpleName());

        // Each badge is a dot with an image, hidden until the code shows it.
        for (ImageView badge : new ImageView[]{mine.img_badge, mine.img_order_badge, mine.img_auth_badge}) {
            assertEquals(View.GONE, badge.getVisibility());
            // A drawable is asserted so a later VISIBLE really means a dot shows, not an empty
            // view.
            assertTrue(badge.getDrawable() != null);
        }
        // Type 6 only refreshes the mine page: no badge.
        assertTrue(JPushInterface.deliverMessage(app, "", "{\"type\":\"6\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.tabs.get(MainFragment.MINE).badgeView.getVisibility());
        assertEquals(View.GONE, mine.img_badge.getVisibility());
        // A message without extras, with extras that are not JSON or without a type changes nothing.
        for (String extras : new String[]{null, "hello", "{}"}) {
            assertTrue(JPushInterface.deliverMessage(app, "", extras));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, mine.img_badge.getVisibility());

        // Type 5 shows both the tab's badgeView and the fragment's img_badge.
        assertTrue(JPushInterface.deliverMessage(app, "", "{\"type\":\"5\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.tabs.get(MainFragment.MINE).badgeView.getVisibility());
        assertEquals(View.VISIBLE, mine.img_badge.getVisibility());
    }

    @Test
    public void openedNotificationsRouteByType() {
        // Type 1 opens community detail: ext 12 becomes the ID extra and attach.communityName
        // becomes TITLE.
        Intent community = opened("{\"type\":\"1\",\"ext\":12,\"attach\":{\"communityName\":\"幸福里\"}}");
        assertEquals(CommunityDetailActivity.class.getName(), community.getComponent().getClassName());
        assertEquals(12, community.getIntExtra("ID", 0));
        assertEquals("幸福里", community.getStringExtra("TITLE"));

        // Type 2 with communityType 1 opens the auth result: attach.authType 2 becomes TYPE and
        // msg becomes MSG.
        Intent auth = opened("{\"type\":\"2\",\"ext\":12,\"msg\":\"已通过\",\"attach\":{\"communityName\":\"幸福里\","
                + "\"authType\":2,\"communityType\":1,\"authtitle\":\"业主认证\"}}");
        assertEquals(AuthResutActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals(2, auth.getIntExtra("TYPE", 0));
        assertEquals("已通过", auth.getStringExtra("MSG"));
        // A verification result of another community type opens nothing.
        assertNull(opened("{\"type\":\"2\",\"ext\":12,\"msg\":\"x\",\"attach\":{\"communityName\":\"幸福里\","
                + "\"authType\":2,\"communityType\":3,\"authtitle\":\"业主认证\"}}"));

        // Type 4 starts no screen and shows its msg as a toast instead.
        assertNull(opened("{\"type\":\"4\",\"msg\":\"系统维护\"}"));
        assertEquals("系统维护", ShadowToast.getTextOfLatestToast());

        assertEquals(NewFriendsActivity.class.getName(), opened("{\"type\":\"5\"}").getComponent().getClassName());

        Intent orders = opened("{\"type\":\"6\"}");
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // Type 6 opens the orders screen on tab position 4.
        assertEquals(4, orders.getIntExtra("position", 0));
    }

    @Test
    public void aliyunPopupOpensWelcomeOnlyWhenLoggedIn() {
        // No user is created in this test, so no one is logged in; the popup must finish without
        // starting WelcomeActivity.
        shadowOf(app).clearNextStartedActivities();
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class,
                AndroidPopupActivity.noticeIntent(app, PopupPushActivity.class, "门禁", "来电", new HashMap<>())).setup().get();
        assertTrue(popup.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
