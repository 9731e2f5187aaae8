/*
 * Drives the welcome screen on a run that is not the first. The start-ad list must land in
 * DataCache under "ADS". AdActivity must follow after three seconds of main-looper time.
 * MainActivity must open only after the ad's own delay has run out. A second ad screen left with
 * back must start nothing afterwards. The backend is started before each test, and the looper is
 * advanced by hand so the timings are checked without real waiting.
 */
package com.sk.pritavex.login;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.login.view.AdActivity;
import com.sk.pritavex.module.login.view.WelcomeActivity;
import com.sk.pritavex.module.main.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import app.common.util.PrefsUtil;
import app.source.core.data.cache.DataCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void laterRunCachesTheStartAdAndShowsItBeforeTheMainScreen() {
        // Marks the first run as done so the welcome screen takes the later-run path checked here.
        PrefsUtil.putBoolean("FIRST_OPEN", false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The ad list is fetched in the background, so the test waits for the cache entry before
        // casting and reading it.
        TestSupport.waitFor(() -> DataCache.get(App.getInstance()).getAsObject("ADS") != null);
        @SuppressWarnings("unchecked")
        List<BannerData> ads = (List<BannerData>) DataCache.get(App.getInstance()).getAsObject("ADS");
        assertEquals("https://img.example/banner/4.jpg", ads.get(0).getPic());

        // Three seconds of looper time let the welcome screen's delay run out, so it has started
        // AdActivity by the next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent ad = TestSupport.started(AdActivity.class);
        AdActivity adActivity = Robolectric.buildActivity(AdActivity.class, ad).setup().get();
        assertEquals(View.VISIBLE, adActivity.ivEntry.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds into the ad nothing has been started yet, so the ad lasts longer than two
        // seconds.
        assertNull(shadowOf(adActivity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The third second ends the ad's delay, which starts MainActivity: three seconds in all.
        TestSupport.started(MainActivity.class);

        // On the next start the user leaves the ad with back: the main screen does not open after it.
        ActivityController<AdActivity> left = Robolectric.buildActivity(AdActivity.class, ad).setup();
        left.get().onBackPressed();
        assertTrue(left.get().isFinishing());
        // The finished ad is destroyed and the looper run past the ad delay, so a start still
        // pending after the back press would show up below.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Null means no activity was started once the ad was left with back.
        assertNull(TestSupport.lastStarted());
    }
}
