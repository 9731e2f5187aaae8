/*
 * Checks the community manager dashboard for three owners. An unpaid owner is stopped at a renewal
 * prompt and never gets a manager session. A paid owner sees the member count and invite code,
 * copies the code and switches back to the user. A paid owner who scans a sign-up ticket gets a
 * pass the first time and an already-checked-in state the second time. The scan helper hands a
 * scanner result to the dashboard and opens the check-in screen that follows.
 */
package com.sk.pritavex.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.sk.pritavex.App;
import com.sk.pritavex.Communities;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.communityUser.view.CommunityManagerActivity;
import com.sk.pritavex.module.communityUser.view.QianDaoOrderActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerDashboardTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void unpaidOwnerStopsAtTheRenewalSheet() {
        Owner owner = Owner.unpaid();
        // Uses up any earlier start, so the null check after login sees only what logIn started.
        TestSupport.lastStarted();
        owner.logIn();
        TestSupport.waitFor(() -> Owner.alert() != null);
        // Neither a manager session nor a new screen may exist while the renewal alert is up.
        assertNull(App.getInstance().getCommunityLoginInfo());
        assertNull(TestSupport.lastStarted());
        // "续费" opens the pay sheet with the fee price.
        Owner.confirm();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Only the yearly suffix is checked, so the test does not depend on the fee amount.
        assertTrue(((TextView) sheet.findViewById(R.id.txt_price)).getText().toString().endsWith("/年"));
    }

    @Test
    public void dashboardShowsTheCommunityCopiesTheInviteCodeAndSwitchesToTheUser() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        // A new community has no members yet, so the count reads 0.
        assertEquals("0", TestSupport.text(dashboard, R.id.txt_qy));
        String invite = App.getInstance().getCommunityLoginInfo().getInviteNo();
        assertEquals(invite, TestSupport.text(dashboard, R.id.request_build));

        Owner.click(dashboard, R.id.request_build);
        // The click's copy is read back from the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(invite, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制邀请码", ShadowToast.getTextOfLatestToast());

        // "切换成我" asks first, then logs the manager out.
        dashboard.findViewById(R.id.txt_menu).performClick();
        Owner.confirm();
        // The manager session is cleared after the confirm, so the test waits for it to become
        // null.
        TestSupport.waitFor(() -> App.getInstance().getCommunityLoginInfo() == null);
    }

    @Test
    public void scanningATicketChecksTheAttendeeInOnce() {
        CommunityManagerActivity dashboard = Owner.paid().dashboard();
        // Publishes an activity and signs a user up for it; the returned ticket is the code
        // scanned below.
        String ticket = Communities.signUp(Communities.publishActivity("读书会", 1, "0"), 1, "0");
        Owner.grantPermissions();

        assertEquals("验证通过", scan(dashboard, ticket));
        // The same code again: the attendee is already in.
        assertEquals("用户已签到", scan(dashboard, ticket));
    }

    /** Scans a code from the dashboard's scan button; returns the state the check-in screen shows. */
    private static String scan(CommunityManagerActivity dashboard, String code) {
        // The dashboard's scan button (ll_back) must start the zxing CaptureActivity.
        Intent scanner = Owner.click(dashboard, R.id.ll_back);
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanner itself is not run; its result is delivered with the code under codedContent.
        shadowOf(dashboard).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        Intent[] shown = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        TestSupport.waitFor(() -> (shown[0] = TestSupport.lastStarted()) != null);
        assertEquals(QianDaoOrderActivity.class.getName(), shown[0].getComponent().getClassName());
        // A started intent is only recorded, so the check-in screen is built from it by hand.
        QianDaoOrderActivity result = Robolectric.buildActivity(QianDaoOrderActivity.class, shown[0]).setup().get();
        assertEquals("订单编号: " + code, TestSupport.text(result, R.id.txt_order));
        return TestSupport.text(result, R.id.txt_state);
    }

}
