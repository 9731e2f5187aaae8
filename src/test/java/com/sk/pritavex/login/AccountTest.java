/*
 * Drives registration and the forgot-password reset end to end against the test backend, for a
 * plain user and for a community owner. Each test builds an entry screen with Robolectric, follows
 * a link through the intent that tap started, and fills the shared phone, code and password form
 * through submit. The SMS code is read back from the backend by phone, so the phone must be typed
 * before code_tv is tapped. Results are checked through toasts, started activities, the login
 * stored on App and, for the owner, the dialog after the new-password login.
 */
package com.sk.pritavex.login;

import android.app.Activity;
import android.content.Intent;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.login.view.ForgotActivity;
import com.sk.pritavex.module.login.view.LocationActivity;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.login.view.LoginCommunityActivity;
import com.sk.pritavex.module.login.view.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Registering and resetting a forgotten password, as a user and as a community owner. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Runs before each test so the API calls made by submit, register and logIn have a server
        // to reach.
        TestSupport.startBackend();
    }

    /** Fills phone, code (sent through code_tv) and the new password twice, then taps login_tv. */
    private static void submit(Activity screen, String phone, String password, String again) {
        TestSupport.type(screen, R.id.phone_et, phone);
        TestSupport.click(screen, R.id.code_tv);
        TestSupport.toast("验证码已发送，请查收");
        // The code is taken from the backend's record for this same phone, as the user would read
        // it from the SMS.
        TestSupport.type(screen, R.id.code_et, Backend.lastSmsCode(phone));
        TestSupport.type(screen, R.id.ed_new_pass, password);
        // The two password fields are passed separately so a test can make them differ and get the
        // mismatch toast.
        TestSupport.type(screen, R.id.ed_new_pass_again, again);
        TestSupport.click(screen, R.id.login_tv);
    }

    private static Activity open(Activity from, int link, Class<? extends Activity> screen) {
        // Builds the next screen from the intent the tap started, so it gets whatever extras the
        // app put in it.
        TestSupport.click(from, link);
        Intent intent = TestSupport.started(screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void registerSignsTheNewUserInAndAsksForTheHomeCommunity() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity register = open(login, R.id.txt_register, RegisterActivity.class);
        String phone = TestSupport.newPhone();
        submit(register, phone, "new12345", "new12345");
        // Registering also logs the user in, so the next screen is the home-community picker and
        // the stored login carries the new phone.
        TestSupport.started(LocationActivity.class);
        assertEquals(phone, App.getInstance().getLoginInfo().getPhone());
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerRejectsDifferentPasswordsAndATakenPhone() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Registered through the API beforehand, so the second submit below uses a phone that is
        // already taken.
        String taken = TestSupport.register(TestSupport.newPhone(), "pw123456");
        // The passwords differ only in their last digit, new12345 against new12346.
        submit(register, TestSupport.newPhone(), "new12345", "new12346");
        TestSupport.toast("两次输入的密码不一致!");
        // The same screen is reused; submit retypes every field and requests a fresh code for the
        // taken phone.
        submit(register, taken, "new12345", "new12345");
        TestSupport.toast("该手机号已注册");
    }

    @Test
    public void userResetsAForgottenPasswordAndLogsInWithTheNewOne() {
        String phone = TestSupport.register(TestSupport.newPhone(), "old12345");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity forgot = open(login, R.id.txt_forgot_pass, ForgotActivity.class);
        submit(forgot, phone, "new12345", "new12345");
        TestSupport.toast("密码已重置");
        // Polls until the forgot screen finishes, since the toast alone does not show that it
        // closed.
        TestSupport.waitFor(forgot::isFinishing);
        // An API login with the new password shows the reset reached the server, not only the
        // screen.
        assertEquals(phone, TestSupport.logIn(phone, "new12345").getPhone());
    }

    @Test
    public void ownerResetsAForgottenPasswordThroughTheManagerService() {
        // The suffix is a fresh phone number from index 7 on, keeping the community name unique
        // between tests.
        Owners.Owner owner = Owners.apply("重置小区" + TestSupport.newPhone().substring(7));
        Activity ownerLogin = Robolectric.buildActivity(LoginCommunityActivity.class).setup().get();
        // The owner login's forgot link opens the same ForgotActivity as the user login does.
        Activity forgot = open(ownerLogin, R.id.txt_forgot_pass, ForgotActivity.class);
        submit(forgot, owner.phone, "mgr12345", "mgr12345");
        TestSupport.toast("密码已重置");
        // The owner login now takes the new password (the fee is unpaid: it asks to renew).
        TestSupport.type(ownerLogin, R.id.phone_et, owner.phone);
        TestSupport.type(ownerLogin, R.id.code_et, "mgr12345");
        ((android.widget.CheckBox) ownerLogin.findViewById(R.id.checkbox)).setChecked(true);
        TestSupport.click(ownerLogin, R.id.login_tv);
        assertEquals("续费", TestSupport.text(Ui.dialog().getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.confirm_button));
    }
}
