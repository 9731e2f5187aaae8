/*
 * Tests the user login screen: password login, SMS-code login, input checks, a wrong password and
 * a user who already has a home community. setUp starts the backend and builds a fresh
 * LoginActivity for each test; fill types the phone and the password or code and sets the
 * agreement box. The outcome is read from the started activity, the login stored on App, toasts
 * and, when the agreement is unticked, the absence of any toast or started activity.
 */
package com.sk.pritavex.login;

import android.widget.CheckBox;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.login.view.LocationActivity;
import com.sk.pritavex.module.login.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Built in setUp for each test and replaced in the home-community test by the screen built
     * from the intent logout started.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void fill(String phone, String secret, boolean agreed) {
        TestSupport.type(activity, R.id.phone_et, phone);
        // code_et takes either the password or the SMS code, depending on the login mode.
        TestSupport.type(activity, R.id.code_et, secret);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(agreed);
    }

    @Test
    public void passwordLoginStoresTheUserAndAsksForTheHomeCommunity() {
        String phone = TestSupport.register(TestSupport.newPhone(), "pw123456");
        fill(phone, "pw123456", true);
        TestSupport.click(activity, R.id.login_tv);
        TestSupport.started(LocationActivity.class);
        assertEquals(phone, App.getInstance().getLoginInfo().getPhone());
    }

    @Test
    public void userWithAHomeCommunityGoesStraightBackToTheMainScreen() {
        int home = Owners.listedCommunityId();
        String phone = TestSupport.newUser().getPhone();
        // Joins through the app's own API client while the new user is logged in; logout(0) then
        // clears the session and starts LoginActivity, which is rebuilt from that intent.
        App.getAppComponent().getApiComponent().joinCommunityById(home).blockingFirst();
        App.getInstance().logout(0);
        activity = Robolectric.buildActivity(LoginActivity.class, TestSupport.started(LoginActivity.class)).setup().get();
        fill(phone, "pass1234", true);
        TestSupport.click(activity, R.id.login_tv);
        // With a home community the screen finishes instead of opening the picker, and the stored
        // login's getShCommunity then reads 1.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(1, App.getInstance().getLoginInfo().getShCommunity());
    }

    @Test
    public void smsCodeLoginCountsDownAndSignsTheUserIn() {
        String phone = TestSupport.newPhone();
        // Switches to SMS mode; the same view's text then offers the password mode back.
        TestSupport.click(activity, R.id.txt_login_type);
        assertEquals("使用密码登录", TestSupport.text(activity.getWindow().getDecorView(), R.id.txt_login_type));
        TestSupport.type(activity, R.id.phone_et, phone);
        TestSupport.click(activity, R.id.code_tv);
        TestSupport.toast("验证码已发送，请查收");
        // During the countdown code_tv shows digits followed by s, for example 59s.
        assertTrue(TestSupport.text(activity.getWindow().getDecorView(), R.id.code_tv).matches("\\d+s"));
        // fill retypes the same phone together with the code the backend sent to it.
        fill(phone, Backend.lastSmsCode(phone), true);
        TestSupport.click(activity, R.id.login_tv);
        TestSupport.started(LocationActivity.class);
        assertEquals(phone, App.getInstance().getLoginInfo().getPhone());
    }

    @Test
    public void badInputShowsItsMessageAndAnUntickedAgreementBlocksTheButton() {
        // 1390000 has only seven digits, so the phone check fails before anything else.
        fill("1390000", "pw123456", true);
        TestSupport.click(activity, R.id.login_tv);
        TestSupport.toast("请输入正确的手机号");
        // A valid phone with an empty code field gets the second message.
        fill(TestSupport.newPhone(), "", true);
        TestSupport.click(activity, R.id.login_tv);
        TestSupport.toast("请输入验证码或密码");
        // Toasts from the earlier steps are cleared so the null check below sees only what the
        // unticked attempt produced.
        ShadowToast.reset();
        fill(TestSupport.newPhone(), "pw123456", false);
        TestSupport.click(activity, R.id.login_tv);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        String phone = TestSupport.register(TestSupport.newPhone(), "pw123456");
        fill(phone, "wrong123", true);
        TestSupport.click(activity, R.id.login_tv);
        TestSupport.toast("密码错误");
        assertNull(App.getInstance().getLoginInfo());
        // The button is clickable again after the error, so the user can retry.
        assertTrue(activity.findViewById(R.id.login_tv).isClickable());
    }
}
