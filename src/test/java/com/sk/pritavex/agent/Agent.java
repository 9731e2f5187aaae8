package com.sk.pritavex.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.agentUser.view.AgentManagerActivity;
import com.sk.pritavex.module.agentUser.view.LoginAgentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The seed's agent (a user with the agent's phone who logs in on the agent login screen) and the
 * small UI steps the agent tests share.
 */
final class Agent {

    static final String PHONE = "13900000001";
    static final String PASSWORD = "agent123";
    static final String USER_PASSWORD = "pass1234";

    private Agent() {
    }

    /** Logs in as the user with the agent's phone (registered on first use). */
    static void userLoggedIn() {
        TestSupport.startBackend();
        try {
            TestSupport.register(PHONE, USER_PASSWORD);
        } catch (AssertionError alreadyRegistered) {
            // an earlier test of this JVM registered it
        }
        TestSupport.logIn(PHONE, USER_PASSWORD);
        // logIn returns at once when another user is still logged in; wait for this one.
        TestSupport.waitFor(() -> PHONE.equals(App.getInstance().getLoginInfo().getPhone()));
    }

    /** The agent login screen, as the mine tab's agent entry opens it, with the agreement ticked. */
    static LoginAgentActivity loginScreen() {
        userLoggedIn();
        LoginAgentActivity login = Robolectric.buildActivity(LoginAgentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        return login;
    }

    /** Types the password and taps login. */
    static void logIn(Activity login, String password) {
        type(login, R.id.code_et, password);
        click(login, R.id.login_tv);
    }

    /** Logs in as the agent and opens the dashboard the login starts, once its counts are in. */
    static AgentManagerActivity dashboard() {
        LoginAgentActivity login = loginScreen();
        started();
        logIn(login, PASSWORD);
        TestSupport.waitFor(() -> App.getInstance().getAgentLoginInfo() != null);
        Intent next = started();
        assertEquals(AgentManagerActivity.class.getName(), next.getComponent().getClassName());
        AgentManagerActivity dashboard = Robolectric.buildActivity(AgentManagerActivity.class, next).setup().get();
        TestSupport.waitFor(() -> !menuCount(dashboard, 0).isEmpty());
        return dashboard;
    }

    /** The count shown under the dashboard's menu item at position. */
    static String menuCount(Activity dashboard, int position) {
        android.support.v7.widget.RecyclerView menu = dashboard.findViewById(R.id.recyclerView);
        View item = menu.getLayoutManager() == null ? null : menu.getLayoutManager().findViewByPosition(position);
        return item == null ? "" : text(item, R.id.txt_sum);
    }

    /** The last activity the app started since the previous call (null if none). */
    static Intent started() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the toast and returns it. */
    static String toast(String expected) {
        TestSupport.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root whose text contains the given text (null if none). */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
