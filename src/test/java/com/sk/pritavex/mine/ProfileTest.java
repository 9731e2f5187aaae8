/*
 * Robolectric tests that edit the profile and the system settings from the mine tab, with a
 * running backend and a new user for each test. Each test opens the mine tab, taps into the
 * profile or settings screen and acts through the real views. Outcomes are checked on screen and
 * against serverProfile, which fetches the server's MineBeen and blocks until it arrives. editor
 * taps one row of the profile screen and returns the field editor it opens; waitClosed blocks
 * until that editor finishes, and the tests call it before reading the updated text.
 */
package com.sk.pritavex.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.sk.pritavex.App;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.ChangeLoginPassActivity;
import com.sk.pritavex.module.home.view.NoticeActivity;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.mine.model.MineBeen;
import com.sk.pritavex.module.mine.view.MineFragment;
import com.sk.pritavex.module.mine.view.MineSettingActivity;
import com.sk.pritavex.module.mine.view.MineSettingFragment;
import com.sk.pritavex.module.mine.view.SysSettingActivity;
import com.sk.pritavex.module.mine.view.SysSettingFragment;
import com.sk.pritavex.module.mine.view.UpdateUserInfoActivity;
import com.sk.pritavex.module.mine.view.UpdateUserInfoFragment;
import com.sk.pritavex.module.mine.view.VersionActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.common.cache.Transformers;
import app.source.core.data.cache.DataCache;

import static com.sk.pritavex.mine.MineTestSupport.confirmAlert;
import static com.sk.pritavex.TestSupport.hosted;
import static com.sk.pritavex.mine.MineTestSupport.mineTab;
import static com.sk.pritavex.mine.MineTestSupport.started;
import static com.sk.pritavex.mine.MineTestSupport.opened;
import static com.sk.pritavex.mine.MineTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Editing the profile from the mine tab, and the system settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.newUser();
    }

    /**
     * Blocks on the first value after the api response transformer, so callers get the MineBeen
     * itself.
     */
    private static MineBeen serverProfile() {
        return App.getAppComponent().getApiComponent().getMineInfo()
                .compose(Transformers.<MineBeen>apiResponseTransformer()).blockingFirst();
    }

    /** Opens the editor of one field from the profile screen (by its row) and returns it. */
    private static UpdateUserInfoFragment editor(android.view.View row) {
        // The tapped row decides which field the opened editor edits.
        row.performClick();
        return hosted(opened(UpdateUserInfoActivity.class));
    }

    private static void waitClosed(UpdateUserInfoFragment editor) {
        // Tests read the profile texts only after this returns, once the editor's activity is
        // finishing.
        TestSupport.waitFor(() -> editor.getActivity().isFinishing());
    }

    @Test
    public void nicknameGenderAndIntroAreSavedAndShown() {
        MineFragment mine = mineTab();
        mine.ivHead.performClick();
        MineSettingFragment profile = hosted(opened(MineSettingActivity.class));
        // The profile screen opens with the nickname the mine tab already holds.
        assertEquals(mine.data.getNickname(), profile.txtName.getText().toString());

        UpdateUserInfoFragment intro = editor(profile.rlInfo);
        // Spaces and an ampersand check that the text comes back unchanged, both here and after
        // reopening from the server's data.
        intro.editAddress.setText("喜欢 跑步&读书");
        intro.txtMenu.performClick();
        waitClosed(intro);
        assertEquals("喜欢 跑步&读书", profile.txtInfo.getText().toString());

        UpdateUserInfoFragment name = editor(profile.rlName);
        name.editName.setText("小明*");
        name.txtMenu.performClick();
        // A nickname with "*" is refused with this toast, and the editor stays open for the next
        // attempt.
        assertEquals("昵称中不能带有“*”号", toast());
        name.editName.setText("小明");
        name.txtMenu.performClick();
        waitClosed(name);
        assertEquals("小明", profile.txtName.getText().toString());

        // Tapping the male option saves directly; no menu tap is needed.
        editor(profile.rlSex).rlNan.performClick();
        TestSupport.waitFor(() -> "男".contentEquals(profile.txtSex.getText()));

        MineBeen saved = serverProfile();
        assertEquals("小明", saved.getNickname());
        // Gender 1 is what the server stores after 男 was chosen.
        assertEquals(1, saved.getGender());
        // Re-opened with what the server answers, the screen shows the same texts.
        Intent again = new Intent(App.getInstance(), MineSettingActivity.class).putExtra("data", saved);
        MineSettingFragment reopened = hosted(org.robolectric.Robolectric.buildActivity(MineSettingActivity.class, again).setup().get());
        assertEquals("喜欢 跑步&读书", reopened.txtInfo.getText().toString());
        UpdateUserInfoFragment intro2 = editor(reopened.rlInfo);
        assertEquals("喜欢 跑步&读书", intro2.editAddress.getText().toString());
    }

    @Test
    public void aCroppedAvatarIsUploadedAndBecomesThePortrait() throws Exception {
        MineFragment mine = mineTab();
        mine.ivHead.performClick();
        MineSettingFragment profile = hosted(opened(MineSettingActivity.class));
        // A few bytes written to a temp file serve as the cropped picture UCrop would return.
        File picture = File.createTempFile("avatar", "crop.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Intent crop = new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture));
        // Calls onActivityResult directly with UCrop's request code, RESULT_OK and the output Uri,
        // as if cropping had finished.
        profile.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, crop);
        // The upload runs asynchronously; the local login info gains a non-empty portrait URL when
        // it completes.
        TestSupport.waitFor(() -> App.getAppComponent().getLocalStore().getLoginInfo().getPortraitUrl() != null
                && !App.getAppComponent().getLocalStore().getLoginInfo().getPortraitUrl().isEmpty());
        String url = App.getAppComponent().getLocalStore().getLoginInfo().getPortraitUrl();
        // The stored URL and the server's portrait URL must match.
        assertEquals(url, serverProfile().getPortraitUrl());
    }

    @Test
    public void settingsClearTheCacheAndOpenTermsPasswordAndVersion() {
        MineFragment mine = mineTab();
        mine.setting.performClick();
        SysSettingFragment settings = hosted(opened(SysSettingActivity.class));
        // The cache is taken before clearing so the test can check it still stores and reads after
        // the folder was emptied.
        DataCache cache = DataCache.get(App.getInstance());
        settings.rlCache.performClick();
        assertEquals("清除缓存成功", toast());
        // After clearing, the size label reads 0KB.
        assertEquals("0KB", settings.txtCache.getText().toString());
        // Caching still works after the folder was cleared.
        cache.put("afterClear", new ArrayList<>(List.of("广告")));
        assertEquals(List.of("广告"), cache.getAsObject("afterClear"));
        settings.rlTip.performClick();
        assertNotNull(started(NoticeActivity.class));
        settings.rl_pass.performClick();
        assertNotNull(started(ChangeLoginPassActivity.class));
        // The settings bean has to be loaded before the version row is tapped.
        TestSupport.waitFor(() -> settings.bean != null);
        settings.rlVersion.performClick();
        opened(VersionActivity.class);
    }

    @Test
    public void aSwitchTappedTwiceBeforeTheAnswerShowsWhatWasSaved() {
        MineFragment mine = mineTab();
        mine.setting.performClick();
        SysSettingFragment settings = hosted(opened(SysSettingActivity.class));
        // The switch is read only after the settings load, when it shows the server's value (on).
        TestSupport.waitFor(() -> settings.bean != null);
        assertTrue(settings.sbYanzhen.isChecked());
        // Two quick taps on the switch (on): the second lands before the first save's answer is shown.
        Rect shown = new Rect();
        // The visible rectangle gives the coordinates for the touch events aimed at the switch's
        // centre.
        assertTrue(settings.sbYanzhen.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        for (int tap = 0; tap < 2; tap++) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Events are dispatched from the root view, so they travel the normal touch path
                // to the switch.
                MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
                event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                settings.sbYanzhen.getRootView().dispatchTouchEvent(event);
            }
        }
        // 1.5 s is allowed for the saves and their answers to arrive.
        long sent = System.currentTimeMillis();
        TestSupport.waitFor(() -> System.currentTimeMillis() - sent > 1500);
        // After both taps the server holds 0, and the switch must show that same saved value.
        assertEquals(0, serverProfile().getCheckFriend());
        assertFalse(settings.sbYanzhen.isChecked());
    }

    @Test
    public void logOutClearsTheLoginAndAsksForANewOne() {
        MineFragment mine = mineTab();
        mine.setting.performClick();
        SysSettingFragment settings = hosted(opened(SysSettingActivity.class));
        // Logging out asks for confirmation first, so the alert has to be confirmed.
        settings.btn_bottom.performClick();
        confirmAlert();
        // The login is cleared from App first, then the local store is checked and the login
        // screen must have been started.
        TestSupport.waitFor(() -> App.getInstance().loginInfo == null);
        assertNull(App.getAppComponent().getLocalStore().getLoginInfo());
        assertNotNull(started(LoginActivity.class));
    }
}
