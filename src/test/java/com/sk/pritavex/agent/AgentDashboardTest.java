/*
 * Checks the agent dashboard: its menu counts and chart1 bars before and after a community and an
 * event are added, the switch between day and month bars through the date picker, the logout
 * prompt behind back, the local price form in settings, and the password change reached from
 * settings. A dashboard counts as loaded once menu item 0 shows a count, and open and settings
 * reuse the agent login the first Agent.dashboard call stored. The password test puts
 * Agent.PASSWORD back in a finally block so later tests can still log in.
 */
package com.sk.pritavex.agent;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.agentUser.view.AgentManagerActivity;
import com.sk.pritavex.module.agentUser.view.AgentUpdateActivity;
import com.sk.pritavex.module.communityUser.view.ChangeLoginPassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgentDashboardTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void dashboardCountsTheAreaAndChartsNewCommunitiesByDayOrMonth() {
        // Counts and today's bar are read first so the checks after adding a community can compare
        // deltas rather than absolute numbers.
        AgentManagerActivity before = Agent.dashboard();
        int communities = Integer.parseInt(Agent.menuCount(before, 0));
        int events = Integer.parseInt(Agent.menuCount(before, 3));
        // Day bars are indexed from zero, so on the 15th of a month today's bar is entry 14.
        float today = bar(before, 0, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);

        Area area = Area.open();
        area.activity("活动" + area.communityName, 1);
        // A fresh dashboard is built, because the first one still shows the counts it loaded
        // before the community and event were added.
        AgentManagerActivity after = open();
        assertEquals(communities + 1, Integer.parseInt(Agent.menuCount(after, 0)));
        assertEquals(events + 1, Integer.parseInt(Agent.menuCount(after, 3)));
        // Month mode: one bar group a day, today's 个人 bar counts the new community.
        BarChart chart = after.findViewById(R.id.chart1);
        // Month mode has one entry per day of the current month, from 28 to 31; a 30-day month
        // gives 30.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), chart.getBarData().getDataSetByIndex(0).getEntryCount());
        // A delta of 0f demands exactly one more than before, so no other community may be opened
        // today between the two reads.
        assertEquals(today + 1, bar(after, 0, Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1), 0f);
        // A label the chart asks for left of the first day (zoomed or panned) is the value itself.
        assertEquals("0.5", chart.getXAxis().getFormattedLabel(0.5f));
        BarChart users = after.findViewById(R.id.chart2);
        assertEquals("0.5", users.getXAxis().getFormattedLabel(0.5f));

        // Year mode, then the picker's "确定": one group a month.
        TestSupport.click(after, R.id.txt_year);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, TestSupport.text(after, R.id.ed_time));
        TestSupport.click(after, R.id.ed_time);
        pickerSure(after);
        TestSupport.waitFor(() -> chart.getBarData().getDataSetByIndex(0).getEntryCount() == 12);
        // Month bars are indexed by Calendar.MONTH, which counts from 0, so January is index 0; at
        // least 1 because this test's community falls in the current month.
        assertTrue(bar(after, 0, Calendar.getInstance().get(Calendar.MONTH)) >= 1);

        // Year and "设置" tapped before a dashboard's first load lands: "设置" opens nothing, the
        // load shows month mode, and the picker then picks a month.
        AgentManagerActivity early = Robolectric.buildActivity(AgentManagerActivity.class).setup().get();
        TestSupport.click(early, R.id.txt_year);
        TestSupport.lastStarted();
        TestSupport.click(early, R.id.txt_menu);
        // lastStarted was drained just above, so null proves the 设置 tap started nothing.
        assertNull(TestSupport.lastStarted());
        TestSupport.waitFor(() -> !Agent.menuCount(early, 0).isEmpty());
        TestSupport.click(early, R.id.ed_time);
        pickerSure(early);
        // Seven characters is a month value, unlike the four-character year the time field held in
        // year mode.
        assertEquals(7, TestSupport.text(early, R.id.ed_time).length());
        BarChart earlyChart = early.findViewById(R.id.chart1);
        TestSupport.click(early, R.id.txt_year);
        TestSupport.click(early, R.id.ed_time);
        pickerSure(early);
        TestSupport.waitFor(() -> earlyChart.getBarData().getDataSetByIndex(0).getEntryCount() == 12);
    }

    @Test
    public void backAsksThenLogsTheAgentOut() {
        AgentManagerActivity dashboard = Agent.dashboard();
        TestSupport.click(dashboard, R.id.ll_back);
        // Confirming the prompt's dialog starts the logout that the wait below observes.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        TestSupport.waitFor(() -> App.getInstance().getAgentLoginInfo() == null);
        // Both the in-memory agent login and the one in the local store are gone.
        assertNull(App.getAppComponent().getLocalStore().getAgentLoginInfo());
    }

    @Test
    public void localPriceMustLieBetween99AndTheOriginal() {
        AgentUpdateActivity settings = settings(Agent.dashboard());
        String original = TestSupport.text(settings, R.id.txt_yuanjia);
        // The original price shown is the backend's market_price, and it is the upper bound in the
        // range message.
        assertEquals(TestSupport.ok(TestSupport.api().getAgentIndex("", "").blockingFirst()).getMarket_price(), original);

        ((android.widget.CheckBox) settings.findViewById(R.id.cb_youhuijia)).setChecked(true);
        // 98.5 is below the 99.00 floor, so saving is refused with the range toast.
        TestSupport.type(settings, R.id.ed_youhuijia, "98.5");
        TestSupport.click(settings, R.id.txt_menu);
        assertEquals("请输入99.00-" + original + "之间的价格", ShadowToast.getTextOfLatestToast());
        // A lone "." is refused with the same message as a number out of range.
        TestSupport.type(settings, R.id.ed_youhuijia, ".");
        TestSupport.click(settings, R.id.txt_menu);
        assertEquals("请输入99.00-" + original + "之间的价格", ShadowToast.getTextOfLatestToast());

        TestSupport.type(settings, R.id.ed_youhuijia, "150.555");
        // The field itself keeps at most two decimals, so 150.555 becomes 150.55 before saving.
        assertEquals("150.55", TestSupport.text(settings, R.id.ed_youhuijia));
        TestSupport.click(settings, R.id.txt_menu);
        TestSupport.toast("修改成功");
        // The saved price goes both back to the dashboard in the result intent and to the backend
        // as rate_price.
        assertEquals("150.55", shadowOf(settings).getResultIntent().getStringExtra("price"));
        assertEquals("150.55", TestSupport.ok(TestSupport.api().getAgentIndex("", "").blockingFirst()).getRate_price());
        // Reopened, from a new dashboard, the form shows the price saved.
        assertEquals("150.55", TestSupport.text(settings(open()), R.id.ed_youhuijia));
    }

    @Test
    public void changingThePasswordChecksTheOldOneAndEndsTheAgentLogin() {
        AgentUpdateActivity settings = settings(Agent.dashboard());
        TestSupport.click(settings, R.id.rl_login_pass);
        Intent next = TestSupport.lastStarted();
        // The settings screen starts the password screen with type 3.
        assertEquals(3, next.getIntExtra("type", 0));
        ChangeLoginPassActivity change = Robolectric.buildActivity(ChangeLoginPassActivity.class, next).setup().get();
        TestSupport.type(change, R.id.ed_old_pass, "wrong99");
        TestSupport.type(change, R.id.ed_new_pass, "agent456");
        TestSupport.type(change, R.id.ed_new_pass_again, "agent456");
        TestSupport.click(change, R.id.login_tv);
        // The backend rejects the wrong old password and nothing is changed.
        TestSupport.toast("原密码错误");

        TestSupport.type(change, R.id.ed_old_pass, Agent.PASSWORD);
        TestSupport.click(change, R.id.login_tv);
        try {
            TestSupport.toast("修改密码成功!");
            assertNull(App.getInstance().getAgentLoginInfo());
            // The new password logs in; the old one no longer does.
            assertEquals("密码错误", TestSupport.api().agentLogin(Agent.PASSWORD).blockingFirst().getMsg());
            // An agent login is set again, this time with the new password, before the finally
            // block changes it back to Agent.PASSWORD.
            App.getInstance().setAgentLoginInfo(TestSupport.ok(TestSupport.api().agentLogin("agent456").blockingFirst()));
        } finally {
            // Runs even if an assertion fails, so later tests still log in with Agent.PASSWORD.
            TestSupport.api().resetPasswordByOld("agent456", Agent.PASSWORD).blockingFirst();
        }
    }

    /** The settings screen the dashboard's "设置" opens. */
    private static AgentUpdateActivity settings(AgentManagerActivity dashboard) {
        // Drains any earlier started intent so the one read after the tap is the settings
        // screen's.
        TestSupport.lastStarted();
        TestSupport.click(dashboard, R.id.txt_menu);
        Intent next = TestSupport.lastStarted();
        assertEquals(AgentUpdateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AgentUpdateActivity.class, next).setup().get();
    }

    /** A second dashboard with the stored agent login, once its counts are in. */
    private static AgentManagerActivity open() {
        AgentManagerActivity dashboard = Robolectric.buildActivity(AgentManagerActivity.class).setup().get();
        TestSupport.waitFor(() -> !Agent.menuCount(dashboard, 0).isEmpty());
        return dashboard;
    }

    /** The value of a bar of chart1 (set 0: 个人). */
    private static float bar(Activity dashboard, int set, int index) {
        // Always reads chart1; set picks the data set, 0 being 个人.
        BarChart chart = dashboard.findViewById(R.id.chart1);
        BarDataSet data = chart.getBarData().getDataSetByIndex(set);
        return data.getEntryForIndex(index).getY();
    }

    /** Taps "确定" on the date picker the dashboard shows. */
    private static void pickerSure(FragmentActivity activity) {
        DialogFragment picker = null;
        // The last DialogFragment in the manager's list is taken as the picker.
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) picker = (DialogFragment) f;
        }
        assertTrue("no picker", picker != null);
        TextView sure = (TextView) TestSupport.containing(picker.getDialog().getWindow().getDecorView(), "确定");
        TestSupport.click(sure);
    }
}
