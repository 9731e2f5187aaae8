/*
 * Tests deep links by sending them through JumpActivity under Robolectric and checking which
 * screen each link starts. The open helper sends a VIEW intent and confirms the package manager
 * resolves it to JumpActivity. It then builds that activity and returns the intent the application
 * shadow recorded. If MainActivity is already set up, the link's screen starts at once. Otherwise
 * JumpActivity starts MainActivity and leaves the link's kind in SPUtils under "type"; the next
 * startMain starts the kept screen and removes that key. Preferences are cleared before each test
 * so a kept link from an earlier test cannot route a later start.
 */
package com.sk.pritavex.calls;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sk.pritavex.TestSupport;
import com.sk.pritavex.base.activity.JumpActivity;
import com.sk.pritavex.module.home.view.CommunityDetailActivity;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.home.view.VoteActivity;
import com.sk.pritavex.module.home.view.ZhuanPanDetailActivity;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import com.blankj.utilcode.util.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Links pritavex://x/<Path>?id=.. opened from outside, with the app running and before it runs. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Read in setUp; its shadow records every activity that JumpActivity or MainActivity starts,
     * which is how the tests see routing.
     */
    private Application app;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        // No link kept from before (the stand-in's preferences outlive a test).
        SPUtils.getInstance().clear();
    }

    /** Opens the link as the system does (VIEW to JumpActivity) and returns the screen it started. */
    private Intent open(String link) {
        // Drops intents from earlier steps, so getNextStartedActivity returns one this link
        // caused, or null if it started nothing.
        shadowOf(app).clearNextStartedActivities();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        // Fails here if the manifest filter stops matching the scheme, so a resolution problem is
        // not mistaken for a routing problem.
        assertEquals(JumpActivity.class.getName(),
                app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // setup runs create, start and resume; JumpActivity must already be finishing by then, so
        // it routes the link in one pass.
        JumpActivity jump = Robolectric.buildActivity(JumpActivity.class, view).setup().get();
        assertTrue(jump.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    private ActivityController<MainActivity> startMain() {
        // Runs the full lifecycle so the main screen counts as running when a link arrives.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the main looper clock by two seconds so delayed work posted during start runs
        // before the test looks, including routing a kept link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    @Test
    public void withTheAppRunningTheLinkOpensItsScreenAtOnce() {
        startMain();
        // The path segment picks the screen and the id query parameter becomes an int extra: id=12
        // arrives as 12.
        Intent community = open("pritavex://x/Community?id=12");
        assertEquals(CommunityDetailActivity.class.getName(), community.getComponent().getClassName());
        assertEquals(12, community.getIntExtra(CommunityDetailActivity.KEY_ID, 0));

        // The query parameters checked are carried into extras: id, type and inviteUid as ints,
        // nickname as a string.
        Intent event = open("pritavex://x/Activity?id=3&type=2&inviteUid=9&oid=4&nickname=amy");
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(3, event.getIntExtra(EventDetailActivity.BUNDLE_ID, 0));
        assertEquals(2, event.getIntExtra("ACTIVITY_TYPE", 0));
        assertEquals(9, event.getIntExtra("inviteUid", 0));
        assertEquals("amy", event.getStringExtra("nickname"));

        // Logged out, an invitation asks for a login.
        assertEquals(LoginActivity.class.getName(),
                open("pritavex://x/userCommunityInvite?inviteNo=AB12").getComponent().getClassName());
    }

    @Test
    public void beforeTheAppRunsTheLinkIsKeptAndOpenedAfterTheStart() {
        // With no main screen yet, the link starts MainActivity instead and keeps its kind, "info"
        // for the Info path, in preferences.
        Intent main = open("pritavex://x/Info?id=7");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("info", SPUtils.getInstance().getString("type"));

        ActivityController<MainActivity> running = startMain();
        // The most recent start after the main screen comes up is the kept link's screen, with its
        // id under the extra ID.
        Intent news = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(7, news.getIntExtra("ID", 0));
        // Routed once: the kept link is gone.
        assertNull(SPUtils.getInstance().getString("type", null));

        // With the app closed again, a vote link starts it too and opens the vote once; so does a draw link.
        running.pause().stop().destroy();
        // Destroying the main screen first makes the app count as not running again, so this link
        // is kept rather than opened.
        assertEquals(MainActivity.class.getName(), open("pritavex://x/Vote?id=5").getComponent().getClassName());
        running = startMain();
        Intent vote = shadowOf(app).getNextStartedActivity();
        assertEquals(VoteActivity.class.getName(), vote.getComponent().getClassName());
        assertEquals(5, vote.getIntExtra(VoteActivity.BUNDLE_ID, 0));
        assertNull(SPUtils.getInstance().getString("type", null));
        running.pause().stop().destroy();
        assertEquals(MainActivity.class.getName(), open("pritavex://x/Draw?id=6").getComponent().getClassName());
        startMain();
        Intent draw = shadowOf(app).getNextStartedActivity();
        assertEquals(ZhuanPanDetailActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals(6, draw.getIntExtra("id", 0));
        assertNull(SPUtils.getInstance().getString("type", null));
    }

    @Test
    public void aLinkWithANonNumericIdOpensNothing() {
        // id=abc is not a number, so nothing starts and no link is kept for the next start.
        assertNull(open("pritavex://x/Community?id=abc"));
        assertNull(SPUtils.getInstance().getString("type", null));
        // Started with no link at all, the page closes too.
        assertTrue(Robolectric.buildActivity(JumpActivity.class, new Intent(app, JumpActivity.class)).setup().get().isFinishing());
    }
}
