/*
 * Robolectric tests of the app's API layer, each run against a backend started fresh for the test.
 * They check that a password login is saved to the local store with its token, and that a server
 * refusal surfaces through apiResponseTransformer as an ApiException carrying the server's
 * message. The last test plants an expired token and shows that opening the Mine tab raises a
 * dialog. Confirming that dialog clears the stored login and starts LoginActivity.
 */
package com.sk.pritavex.network;

import android.app.Dialog;
import android.os.Looper;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.http.exception.ApiException;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.main.view.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.common.cache.Transformers;
import cn.pedant.SweetAlert.SweetAlertDialog;
import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void passwordLoginIsStoredLocally() {
        String phone = TestSupport.register(TestSupport.newPhone(), "pass1234");
        LoginInfo login = TestSupport.logIn(phone, "pass1234");
        LoginInfo stored = App.getAppComponent().getLocalStore().getLoginInfo();
        assertEquals(phone, stored.phone);
        assertEquals(login.token, stored.token);
        // Without this check, the equality above could pass with two empty tokens.
        assertTrue(stored.token.length() > 0);
    }

    @Test
    public void wrongPasswordReachesTheCallerAsTheServersMessage() {
        String phone = TestSupport.register(TestSupport.newPhone(), "pass1234");
        // The raw API call is composed with apiResponseTransformer, which turns the server's
        // refusal into the error the subscriber receives.
        TestSubscriber<LoginInfo> answer = App.getAppComponent().getApiComponent()
                .loginUser(phone, "", "115.86", "28.68", "wrong", "南昌市", "pwd", "")
                .compose(Transformers.<LoginInfo>apiResponseTransformer()).test();
        // Blocks until the request finishes, so the error assertion sees the final event.
        answer.awaitTerminalEvent();
        answer.assertError(e -> e instanceof ApiException && "密码错误".equals(e.getMessage()));
    }

    @Test
    public void expiredTokenLogsTheUserOut() {
        LoginInfo login = TestSupport.newUser();
        // Same id and phone as the real login but a token the backend rejects. It is saved to the
        // store while the in-memory loginInfo is cleared, so the app reads the stale one.
        LoginInfo stale = new LoginInfo();
        stale.id = login.id;
        stale.phone = login.phone;
        stale.token = "expired";
        App.getAppComponent().getLocalStore().saveLoginInfo(stale);
        App.getInstance().loginInfo = null;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of main-looper time lets the main screen finish starting before the tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        // Opening the Mine tab makes a request with the expired token, and the rejection of that
        // request brings up the dialog.
        bar.tabs.get(MainFragment.MINE).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the dialog is what logs out: the stored login becomes null and LoginActivity
        // is the next activity started.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(App.getAppComponent().getLocalStore().getLoginInfo());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}
