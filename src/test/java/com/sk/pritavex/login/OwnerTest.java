/*
 * Tests the community owner's login on LoginCommunityActivity: with the fee paid it reaches
 * CommunityManagerActivity, without it a renewal dialog leads to a payment sheet. Owners.apply
 * creates each owner as a logged-in user with an unpaid community, and Owners.pay records the fee
 * on the server. Payment apps count as installed once their package entries are added to
 * Robolectric's package manager, and the Alipay answer is steered by the static PayTask.testPaid,
 * which the last test sets and resets in finally. logIn fills the owner form with Owners.PASSWORD
 * and ticks the agreement.
 */
package com.sk.pritavex.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.login.view.LoginCommunityActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.main.view.MainFragment;
import com.sk.pritavex.widget.superview.SuperTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The community owner's login: the dashboard with the fee paid, the renewal sheet without. */
@RunWith(RobolectricTestRunner.class)
public class OwnerTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private static void logIn(Activity ownerLogin, String phone) {
        TestSupport.type(ownerLogin, R.id.phone_et, phone);
        TestSupport.type(ownerLogin, R.id.code_et, Owners.PASSWORD);
        ((CheckBox) ownerLogin.findViewById(R.id.checkbox)).setChecked(true);
        TestSupport.click(ownerLogin, R.id.login_tv);
    }

    @Test
    public void ownerWithThePaidFeeGoesFromTheMineTabToTheDashboard() {
        Owners.Owner owner = Owners.apply("已付小区" + TestSupport.newPhone().substring(7));
        // Paid before the main screen is built, so the owner login finds the fee paid.
        Owners.pay(owner);
        // The owner from apply is still logged in as a user, so the main screen opens for that
        // account; idling lets its startup work run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        // Clicks the bottom bar's tab view directly through its tabs list to reach the mine tab.
        bar.tabs.get(MainFragment.MINE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // title_right_text on the mine tab asks in a SweetAlert before starting the owner login.
        TestSupport.click(main, R.id.title_right_text);
        Ui.confirmAlert();
        Intent intent = TestSupport.started(LoginCommunityActivity.class);
        Activity ownerLogin = Robolectric.buildActivity(LoginCommunityActivity.class, intent).setup().get();
        // The user's phone is filled in already.
        assertEquals(owner.phone, TestSupport.text(ownerLogin.getWindow().getDecorView(), R.id.phone_et));
        logIn(ownerLogin, owner.phone);
        TestSupport.started(CommunityManagerActivity.class);
        // A token on the community login shows the owner's session was stored apart from the
        // user's login.
        assertNotNull(App.getInstance().getCommunityLoginInfo().getToken());
    }

    @Test
    public void unpaidOwnerIsAskedToRenewAndAnUnfinishedPaymentKeepsTheFeeUnpaid() {
        // Registers both payment apps' packages as installed before the payment sheet is opened.
        for (String app : new String[]{"com.tencent.mm", "com.eg.android.AlipayGphone"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Owners.Owner owner = Owners.apply("未付小区" + TestSupport.newPhone().substring(7));
        Activity ownerLogin = Robolectric.buildActivity(LoginCommunityActivity.class).setup().get();
        logIn(ownerLogin, owner.phone);
        // With the fee unpaid, login stops at a dialog whose confirm button carries the renew
        // label.
        assertEquals("续费", TestSupport.text(Ui.dialog().getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.confirm_button));
        Ui.confirmAlert();
        // The sheet appears after the confirm, so the test waits until the latest dialog holds
        // btn_pay.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The price as the sheet formats it for one year.
        assertEquals("¥ 365.00/年", TestSupport.text(sheet.getWindow().getDecorView(), R.id.txt_price));
        // WeChat is chosen first; the stand-in app takes no request, so the payment fails.
        TestSupport.click(sheet.findViewById(R.id.btn_pay));
        TestSupport.toast("支付失败:5");
        // Alipay: the stand-in answers cancelled.
        TestSupport.click(sheet.findViewById(R.id.stAliPay));
        // Tapping the Alipay row ticks its checkbox, switching the chosen method.
        assertEquals(true, ((SuperTextView) sheet.findViewById(R.id.stAliPay)).getCbisChecked());
        TestSupport.click(sheet.findViewById(R.id.btn_pay));
        TestSupport.toast("您已取消支付");
        // Neither failed payment leaves a community login stored.
        assertNull(App.getInstance().getCommunityLoginInfo());
    }

    @Test
    public void ownerWhoRenewsIsLetInWithThePasswordAsTheFirstTryTookIt() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        Owners.Owner owner = Owners.apply("续费小区" + TestSupport.newPhone().substring(7));
        Activity ownerLogin = Robolectric.buildActivity(LoginCommunityActivity.class).setup().get();
        TestSupport.type(ownerLogin, R.id.phone_et, owner.phone);
        // The keyboard left a space after the password.
        TestSupport.type(ownerLogin, R.id.code_et, Owners.PASSWORD + " ");
        ((CheckBox) ownerLogin.findViewById(R.id.checkbox)).setChecked(true);
        // The trailing space does not stop the login: it reaches the renewal dialog like an exact
        // password.
        TestSupport.click(ownerLogin, R.id.login_tv);
        Ui.confirmAlert();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestSupport.click(sheet.findViewById(R.id.stAliPay));
        // The provider tells the server of the payment, and Alipay answers paid.
        Owners.pay(owner);
        PayTask.testPaid = true;
        try {
            TestSupport.click(sheet.findViewById(R.id.btn_pay));
            TestSupport.started(CommunityManagerActivity.class);
        } finally {
            // testPaid is static, so it is reset in finally; left true, it would make later
            // payments in the same run succeed.
            PayTask.testPaid = false;
        }
        // The owner session holds a token once the payment has gone through.
        assertNotNull(App.getInstance().getCommunityLoginInfo().getToken());
    }
}
