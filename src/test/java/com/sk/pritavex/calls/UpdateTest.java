/*
 * Walks the app update flow, using a release published on the test Backend. The path runs from the
 * mine tab to settings, then the version row, VersionActivity and its update dialog, and ends at
 * the downloaded package and install intent. release publishes a release map and keeps what
 * publishRelease returns in previous; tearDown publishes that back so later tests see the earlier
 * release. versionScreen reaches the version screen as a user would, first waiting for the
 * settings row to show the expected text. setMobileData reports an LTE mobile connection, which
 * makes the dialog ask before it downloads.
 */
package com.sk.pritavex.calls;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.main.view.MainFragment;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.mine.view.SysSettingActivity;
import com.sk.pritavex.module.mine.view.VersionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.common.util.AppUtils;
import server.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings -> version screen -> update dialog -> the new package downloaded from the backend. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * What publishRelease returned for this test's release; null until release() runs, so tearDown
     * restores only after a publish.
     */
    private Map<String, Object> previous;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        if (previous != null) {
            Backend.publishRelease(previous);
        }
    }

    private void release(String version, Path apk) {
        Map<String, Object> release = new HashMap<>();
        release.put("version", version);
        // versionName is the text shown on screen: 9.9 gives "有新版本:9.9" in settings and "更新最新版本
        // 9.9" on the button.
        release.put("versionName", "9.9");
        release.put("updateDesc", "修复已知问题");
        // 0 makes the update optional, so the dialog offers its own buttons rather than forcing
        // the update.
        release.put("isForce", 0);
        // A null path publishes an empty apk, so there is no package for the download to fetch.
        release.put("apk", apk == null ? "" : apk.toString());
        previous = Backend.publishRelease(release);
    }

    private VersionActivity versionScreen(String settingsShows) {
        // Mine tab -> settings, as the user goes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).tabs.get(MainFragment.MINE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineFragment mine = (MineFragment) App.getInstance().fragmentMap.get(MineFragment.class.getSimpleName());
        // The settings click is made only after the mine page has its data.
        TestSupport.waitFor(() -> mine.data != null);
        // Clears earlier starts so the next started intent is the one from the settings click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        mine.getView().findViewById(R.id.setting).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SysSettingActivity.class.getName(), open.getComponent().getClassName());
        SysSettingActivity settings = Robolectric.buildActivity(SysSettingActivity.class, open).setup().get();
        TextView version = settings.findViewById(R.id.txt_version);
        // Polls until settings shows the expected text, which proves the release was read from the
        // backend.
        TestSupport.waitFor(() -> settingsShows.equals(version.getText().toString()));
        // The row only gets its listener once the release data has loaded.
        TestSupport.waitFor(() -> settings.findViewById(R.id.rl_version).hasOnClickListeners());
        settings.findViewById(R.id.rl_version).performClick();
        // Started from settings, so the intent is read from that activity's shadow.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(VersionActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(VersionActivity.class, next).setup().get();
    }

    @Test
    public void newVersionIsDownloadedFromTheBackendOnMobileDataAndInstalled() throws Exception {
        // 40 000 bytes, all 7: known content, compared byte for byte after the download.
        byte[] apk = new byte[40_000];
        Arrays.fill(apk, (byte) 7);
        Path file = Files.createTempFile("release", ".apk");
        Files.write(file, apk);
        release("99", file);
        TestSupport.newUser();
        // On 4G the dialog asks before downloading.
        setMobileData();

        VersionActivity activity = versionScreen("有新版本:9.9");
        assertEquals(View.VISIBLE, activity.btnVersion.getVisibility());
        assertEquals("更新最新版本  9.9", activity.btnVersion.getText().toString());
        activity.btnVersion.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
        // 取消, 后台更新 and the progress bar show only on the 4G question and during the download.
        for (int id : new int[]{R.id.btn_cancel, R.id.btn_update_continue, R.id.number_progress_bar}) {
            // Only VISIBLE is ruled out, so GONE and INVISIBLE both pass before the 4G question.
            assertNotEquals(View.VISIBLE, dialog.findViewById(id).getVisibility());
        }
        dialog.findViewById(R.id.btn_update).performClick();
        // With mobile data active, the update button asks first instead of downloading.
        assertEquals("当前检测到是4G流量,是否继续更新?", ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        // 取消 goes back to the release notes and 立即更新; asked again, 后台更新 goes on.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
        dialog.findViewById(R.id.btn_update).performClick();
        ((Button) dialog.findViewById(R.id.btn_update_continue)).performClick();
        // Continuing in the background starts the download, and the progress bar appears.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.number_progress_bar).getVisibility());

        File downloaded = new File(AppUtils.getApkFilePath());
        // peek leaves the intent in place, so polling can repeat until an ACTION_VIEW start
        // appears.
        TestSupport.waitFor(() -> {
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return install != null && Intent.ACTION_VIEW.equals(install.getAction());
        });
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent must carry the APK MIME type for the system installer to accept it.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void sameVersionHidesTheUpdateButton() {
        // A version equal to the installed app's code means there is nothing newer to offer.
        release(String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()), null);
        TestSupport.newUser();
        VersionActivity activity = versionScreen(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        assertEquals(View.GONE, activity.btnVersion.getVisibility());
    }

    @Test
    public void aPackageMissingOnTheServerShowsTheDownloadError() {
        release("99", null);
        // Logged out, the start offers the update too (the release is public data).
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.txt_content) != null
                && "修复已知问题".equals(((TextView) d.findViewById(R.id.txt_content)).getText().toString())));
        TestSupport.newUser();
        setMobileData();
        VersionActivity activity = versionScreen("有新版本:9.9");
        activity.btnVersion.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_update).performClick();
        dialog.findViewById(R.id.btn_update_continue).performClick();
        // An empty apk path makes the download fail, and the error toast is what the user sees.
        TestSupport.waitFor(() -> "下载被中断或发生错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void setMobileData() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected LTE mobile network as the active one, which the update dialog reads
        // as 4G.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
    }
}
