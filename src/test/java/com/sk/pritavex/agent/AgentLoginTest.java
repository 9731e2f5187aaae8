/*
 * Covers agent login and password reset through the screens. A correct password stores a token and
 * opens the dashboard; a blank or wrong password, or an unticked agreement, leaves no agent login.
 * The forgot-password form checks its fields in a fixed order before it sends an SMS code. Each
 * test first logs in as the seeded user with the agent's phone through Agent.loginScreen, and the
 * reset test puts Agent.PASSWORD back in a finally block so other tests keep working.
 */
package com.sk.pritavex.agent;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.agentUser.view.AgentForgotActivity;
import com.sk.pritavex.module.agentUser.view.AgentManagerActivity;
import com.sk.pritavex.module.agentUser.view.LoginAgentActivity;

import org.junit.Before;
import server.Backend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AgentLoginTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void agentLogsInAndTheDashboardOpens() {
        AgentManagerActivity dashboard = Agent.dashboard();
        // A token in the local store shows the login was saved, not just kept in memory.
        assertNotNull(App.getAppComponent().getLocalStore().getAgentLoginInfo().getToken());
        assertFalse(Agent.menuCount(dashboard, 0).isEmpty());
        // A full logout ends the agent session too, so the next user on the device is not the agent.
        App.getInstance().logout(0);
        assertNull(App.getInstance().getAgentLoginInfo());
    }

    @Test
    public void wrongOrEmptyPasswordOrUntickedAgreementDoNotLogIn() {
        LoginAgentActivity login = Agent.loginScreen();
        // Two spaces count as no password, so the input is trimmed before the empty check.
        Agent.logIn(login, "  ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        Agent.logIn(login, "wrong99");
        TestSupport.toast("密码错误");
        assertNull(App.getInstance().getAgentLoginInfo());
        // A failed login keeps the login screen open for another try.
        assertFalse(login.isFinishing());

        // Without the agreement ticked the button does nothing.
        ShadowToast.reset();
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(false);
        // An empty password would otherwise show 请输入密码, so silence shows the tap was ignored.
        Agent.logIn(login, "");
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordChecksTheFormInOrder() {
        LoginAgentActivity login = Agent.loginScreen();
        TestSupport.lastStarted();
        TestSupport.click(login, R.id.txt_forgot_pass);
        android.content.Intent next = TestSupport.lastStarted();
        assertEquals(AgentForgotActivity.class.getName(), next.getComponent().getClassName());
        AgentForgotActivity forgot = Robolectric.buildActivity(AgentForgotActivity.class, next).setup().get();

        // The checks run in order: password first, then the two passwords must match, then the
        // code; each tap stops at the first failing one.
        TestSupport.click(forgot, R.id.login_tv);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        TestSupport.type(forgot, R.id.ed_new_pass, "new12345");
        TestSupport.type(forgot, R.id.ed_new_pass_again, "new1234");
        TestSupport.click(forgot, R.id.login_tv);
        assertEquals("两次输入的密码不一致!", ShadowToast.getTextOfLatestToast());
        TestSupport.type(forgot, R.id.ed_new_pass_again, "new12345");
        TestSupport.click(forgot, R.id.login_tv);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(!forgot.isFinishing());

        // The code goes to the login's phone; the reset takes it and the agent logs in with the new password.
        assertEquals(Agent.PHONE, TestSupport.text(forgot, R.id.phone_et));
        TestSupport.click(forgot, R.id.code_tv);
        TestSupport.toast("验证码已发送，请查收");
        // Backend.lastSmsCode reads the code the backend sent to the agent's phone.
        TestSupport.type(forgot, R.id.code_et, Backend.lastSmsCode(Agent.PHONE));
        TestSupport.click(forgot, R.id.login_tv);
        TestSupport.waitFor(forgot::isFinishing);
        try {
            // Back on the agent login, still logged in as the user.
            Agent.logIn(login, "new12345");
            TestSupport.waitFor(() -> App.getInstance().getAgentLoginInfo() != null);
        } finally {
            // Sets the password back from the new one to Agent.PASSWORD, whether the login above
            // succeeded or not.
            TestSupport.api().changePasswordPlain("new12345", Agent.PASSWORD).blockingFirst();
        }
    }
}
