/*
 * Covers two flows through real screens. The first taps home banners until one starts
 * BaseWebActivity, then checks the URL its WebView loads. The second posts a video to the user's
 * album and opens it full screen from the album list. views walks a view tree depth first and
 * collects every view of a given type. bannerPages uses it to find the ViewPager inside the first
 * MZBannerView once that pager has an adapter. Robolectric's media player is told only the posted
 * clip's length, so VideoActivity has media it can report on.
 */
package com.sk.pritavex.calls;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.browser.BaseWebActivity;
import com.sk.pritavex.module.browser.VideoActivity;
import com.sk.pritavex.module.interaction.view.ShareActivity;
import com.sk.pritavex.module.interaction.view.ShareFragment;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.main.view.MainFragment;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page opened from a home banner, and a shared video played full screen. */
@RunWith(RobolectricTestRunner.class)
public class WebVideoTest {

    /**
     * Set in setUp; its shadow records the screens that banner and player clicks start.
     */
    private Application app;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Pre-order walk that adds the root before its children, so index 0 is the first match in
     * layout order; it fills and returns into.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** The pages of the first banner on screen, once it has its banners. */
    private static ViewPager bannerPages(View root) {
        List<MZBannerView> banners = views(root, MZBannerView.class, new ArrayList<>());
        // Returns null until the banner's first child is a ViewPager with an adapter, so waitFor
        // can poll it safely.
        if (banners.isEmpty() || !(banners.get(0).getChildAt(0) instanceof ViewPager)) {
            return null;
        }
        ViewPager pages = (ViewPager) banners.get(0).getChildAt(0);
        return pages.getAdapter() == null ? null : pages;
    }

    @Test
    public void theWebBannerOpensItsPage() {
        TestSupport.newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = main.getWindow().getDecorView();
        // Polls until the banner has loaded and holds more than two pages.
        TestSupport.waitFor(() -> bannerPages(root) != null && bannerPages(root).getAdapter().getCount() > 2);
        ViewPager pages = bannerPages(root);
        // The user swipes through the banners and taps each; only the web banner opens something.
        Intent web = null;
        // The loop stops at the first page whose tap started an activity.
        for (int i = 0; i < pages.getAdapter().getCount() && web == null; i++) {
            // No smooth scroll, so the page changes at once; idle lets it lay out before its
            // touchables are read.
            pages.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            // Each touchable is tapped on its own, with starts cleared before each tap, so a start
            // can be traced to one view.
            for (View image : pages.getTouchables()) {
                shadowOf(app).clearNextStartedActivities();
                image.performClick();
                web = shadowOf(app).getNextStartedActivity();
                if (web != null) {
                    break;
                }
            }
        }
        assertNotNull(web);
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, web).setup().get();
        // getLastLoadedUrl records the URL given to the WebView's last load.
        assertEquals("https://www.example.com/guide.html", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void aSharedVideoPlaysFullScreen() {
        String clip = "https://video.example/clip.mp4";
        // Robolectric's media player plays only what it is told about: this clip, 65 s long.
        DataSource known = DataSource.toDataSource(app, Uri.parse(clip));
        // Any other source gets null, so only this clip has media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> known.equals(source) ? new ShadowMediaPlayer.MediaInfo(65_000, 0) : null);
        TestSupport.newUser();
        Map<String, Object> album = new HashMap<>();
        album.put("content", "clip");
        album.put("onlyFirends", 0);
        album.put("video", clip);
        album.put("images", Collections.singletonList("https://img.example/clip.jpg"));
        // Posts the album entry through the API and blocks for the reply, so the album holds
        // exactly one item before the screens open.
        assertTrue(App.getAppComponent().getApiComponent().submitMapRequestB(album).blockingFirst().isSuccess());

        // Mine tab -> my album -> the video's full-screen button.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).tabs.get(MainFragment.MINE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineFragment mine = (MineFragment) App.getInstance().fragmentMap.get(MineFragment.class.getSimpleName());
        // Tapping the album row starts ShareActivity, whose intent is read back and built below.
        mine.getView().findViewById(R.id.ll_album).performClick();
        Intent albums = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), albums.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, albums).setup().get();
        ShareFragment list = null;
        // Keeps the last ShareFragment found among the attached fragments.
        for (Fragment f : share.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareFragment) {
                list = (ShareFragment) f;
            }
        }
        // An effectively final copy, needed because list is reassigned and so cannot be used in
        // the lambda.
        ShareFragment shares = list;
        TestSupport.waitFor(() -> shares.items.size() == 1);
        RecyclerView rows = views(shares.getView(), RecyclerView.class, new ArrayList<>()).get(0);
        // Polls until the row is bound and holds a player view.
        TestSupport.waitFor(() -> !views(rows, GSYBaseVideoPlayer.class, new ArrayList<>()).isEmpty());
        GSYBaseVideoPlayer player = views(rows, GSYBaseVideoPlayer.class, new ArrayList<>()).get(0);
        // Clears earlier starts so the next started intent is the full-screen one.
        shadowOf(app).clearNextStartedActivities();
        player.getFullscreenButton().performClick();
        Intent full = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(clip, full.getStringExtra("url"));

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, full).setup().get();
        // Waits until the player view asks to keep the screen on.
        TestSupport.waitFor(() -> video.video.getKeepScreenOn());
    }
}
