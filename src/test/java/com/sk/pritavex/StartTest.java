/*
 * Robolectric tests of the app's start path and its main screen's tabs. The first follows the
 * launcher intent by hand from WelcomeActivity through WelcomeGuideActivity to MainActivity while
 * logged out, and checks the tab count, the first visible tab and the centre button's login
 * prompt. The second logs a new user in through TestSupport, then clicks tabs and checks which
 * fragment each one shows. visibleTab reads the visible child of the MainFragment shell.
 */
package com.sk.pritavex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.login.view.WelcomeActivity;
import com.sk.pritavex.module.login.view.WelcomeGuideActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.main.view.MainFragment;
import com.sk.pritavex.module.mine.view.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Runs before each test, resetting static state an earlier test left and starting the
        // Backend server if needed.
        TestSupport.startBackend();
    }

    @Test
    public void launcherLeadsToMainWithItsTabsAndCentreButtonAsksToLogIn() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage gives null when there is no launcher, and this line would
        // throw.
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Three seconds of looper time let the welcome screen's delayed start of the guide happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A first start shows the guide; its last page leads to the main screen.
        Intent guide = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WelcomeGuideActivity.class.getName(), guide.getComponent().getClassName());
        Activity guideActivity = Robolectric.buildActivity(WelcomeGuideActivity.class, guide).setup().get();
        ((ViewPager) guideActivity.findViewById(R.id.vp_guide)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        guideActivity.findViewById(R.id.btn_enter).performClick();
        Intent main = shadowOf(guideActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BottomNavigationBar bar = activity.findViewById(R.id.bottom_navigation_bar);
        // Five tabs. The second test's expected array is indexed by these same positions.
        assertEquals(5, bar.tabs.size());
        // Logged out, the shell opens on discover and the centre button asks for a login.
        assertTrue(visibleTab(activity) instanceof DiscoverMultiFragment);
        // The queue is read with no idle in between, so the click must start LoginActivity
        // synchronously.
        bar.tabs.get(MainFragment.PUBLISH).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInTabsShowTheirFragments() {
        TestSupport.newUser();
        // Built with no intent, after newUser has stored the login that MainActivity reads.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BottomNavigationBar bar = activity.findViewById(R.id.bottom_navigation_bar);
        // Indexed by the tab constants. The null entry at index 2 is never reached, because the
        // loop does not click that tab; isInstance on null would throw.
        Class<?>[] expected = {HomeMultiFragment.class, InteractionFragment.class, null, DiscoverMultiFragment.class, MineFragment.class};
        for (int tab : new int[]{MainFragment.INTERACTION, MainFragment.DISCOVER, MainFragment.MINE, MainFragment.HOME}) {
            bar.tabs.get(tab).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The message names the failing tab's index.
            assertTrue("tab " + tab, expected[tab].isInstance(visibleTab(activity)));
        }
    }

    private static Fragment visibleTab(MainActivity activity) {
        // Takes the first fragment of the activity's manager to be the MainFragment shell; the
        // cast fails otherwise.
        MainFragment shell = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Returns the first visible child fragment. If there is none, null makes the caller's
        // isInstance assertion fail.
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
