package com.sk.pritavex.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.agentUser.view.AgentManagerActivity;
import com.sk.pritavex.module.agentUser.view.LoginAgentActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seed's agent: a user with the agent's phone who logs in on the agent login screen. */
final class Agent {

    static final String PHONE = "13900000001";
    // The agent signs in with the user account's password.
    static final String PASSWORD = TestSupport.PASSWORD;

    private Agent() {
    }

    /** The agent login screen, as the mine tab's agent entry opens it, with the agreement ticked. */
    static LoginAgentActivity loginScreen() {
        // Logged in as the user with the agent's phone.
        assertEquals(PHONE, TestSupport.logInSeeded(PHONE).getPhone());
        LoginAgentActivity login = Robolectric.buildActivity(LoginAgentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        return login;
    }

    /** Types the password and taps login. */
    static void logIn(Activity login, String password) {
        TestSupport.type(login, R.id.code_et, password);
        TestSupport.click(login, R.id.login_tv);
    }

    /** Logs in as the agent and opens the dashboard the login starts, once its counts are in. */
    static AgentManagerActivity dashboard() {
        LoginAgentActivity login = loginScreen();
        TestSupport.lastStarted();
        logIn(login, PASSWORD);
        TestSupport.waitFor(() -> App.getInstance().getAgentLoginInfo() != null);
        Intent next = TestSupport.lastStarted();
        assertEquals(AgentManagerActivity.class.getName(), next.getComponent().getClassName());
        AgentManagerActivity dashboard = Robolectric.buildActivity(AgentManagerActivity.class, next).setup().get();
        TestSupport.waitFor(() -> !menuCount(dashboard, 0).isEmpty());
        return dashboard;
    }

    /** The count shown under the dashboard's menu item at position. */
    static String menuCount(Activity dashboard, int position) {
        android.support.v7.widget.RecyclerView menu = dashboard.findViewById(R.id.recyclerView);
        View item = menu.getLayoutManager() == null ? null : menu.getLayoutManager().findViewByPosition(position);
        return item == null ? "" : TestSupport.text(item, R.id.txt_sum);
    }
}
