/*
 * Tests door video calls from end to end. A DoorPanel dials a user's phone through SignalServer,
 * and MenJinYuyinActivity answers, opens the door and hangs up. setUp starts the backend and the
 * signaling server, gives Robolectric's media player a ringtone length, and registers a
 * WebSocketService binder so that the app's bindService calls reach a created service.
 * ringFromNotification follows the push popup intent through WelcomeActivity to the call screen.
 * answer clicks the answer button and waits until the panel has received an offer. tearDown closes
 * any panel a test opened and stops the server, so each test starts fresh.
 */
package com.sk.pritavex.calls;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.sk.pritavex.PopupPushActivity;
import com.sk.pritavex.R;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.login.view.WelcomeActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.publish.view.MenJinYuyinActivity;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import garleno.services.WebSocketService;
import signal.DoorPanel;
import signal.SignalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Door video calls: the door panel rings, the app answers, opens the door and hangs up. */
@RunWith(RobolectricTestRunner.class)
public class DoorCallTest {

    /**
     * Set only by tests that dial in; it stays null in the others, which is why tearDown checks
     * it.
     */
    private DoorPanel panel;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        SignalServer.start(0);
        // Robolectric's media player plays only what it is told about: the ringtone is 1.2 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1200, 0));
        // Robolectric does not create bound services itself: the call service is made here.
        Application app = RuntimeEnvironment.getApplication();
        // create() runs onCreate before onBind, so the binder handed out belongs to a service that
        // has been set up.
        WebSocketService service = Robolectric.buildService(WebSocketService.class).create().get();
        // Every bindService for this component now gets this binder, so all screens share the one
        // service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, WebSocketService.class), service.onBind(new Intent()));
    }

    @After
    public void tearDown() {
        // Closing the panel before stopping the server ends its session while the server is still
        // up.
        if (panel != null) {
            panel.close();
        }
        SignalServer.stop();
    }

    /** The tapped call notification leads through the welcome screen to the call for the user's room. */
    private MenJinYuyinActivity ringFromNotification(String room) {
        Application app = RuntimeEnvironment.getApplication();
        // noticeIntent builds the intent the push SDK delivers for a tapped notification; the
        // popup routes it and finishes at once.
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class,
                AndroidPopupActivity.noticeIntent(app, PopupPushActivity.class, "门禁", "来电", new HashMap<>())).setup().get();
        assertTrue(popup.isFinishing());
        Intent welcome = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // Built from the exact intent the popup started, so the welcome screen sees what the
        // notification carried.
        WelcomeActivity welcomeActivity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        // Three seconds lets the welcome screen's posted work run, including the work that starts
        // MainActivity and the call screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The call opens on top of the main screen (the latest start first).
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(MenJinYuyinActivity.class.getName(), call.getComponent().getClassName());
        // MainActivity was started before the call, so the call screen sits above it.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The room extra must equal the phone the panel dialed; that is what ties this screen to
        // the panel's call.
        assertEquals(room, call.getStringExtra("room"));
        return Robolectric.buildActivity(MenJinYuyinActivity.class, call).setup().get();
    }

    private MenJinYuyinActivity answer(MenJinYuyinActivity activity) throws Exception {
        activity.findViewById(R.id.txt_jieting).performClick();
        // waitFor polls until a line containing offer has reached the panel, meaning the app's
        // side of the call has begun.
        TestSupport.waitFor(() -> panel.received().stream().anyMatch(l -> l.contains("offer")));
        return activity;
    }

    @Test
    public void answeredCallOpensTheDoorAndHangsUp() throws Exception {
        String phone = TestSupport.newUser().getPhone();
        panel = DoorPanel.call(phone);
        MenJinYuyinActivity activity = answer(ringFromNotification(phone));
        // The answer button hides once the call is connected, so further clicks act on a live
        // call.
        TestSupport.waitFor(() -> activity.txt_jieting.getVisibility() == android.view.View.GONE);

        activity.findViewById(R.id.txt_open).performClick();
        // One click must reach the panel as exactly one door opening.
        TestSupport.waitFor(() -> panel.doorOpenedCount() == 1);

        activity.findViewById(R.id.txt_call_out).performClick();
        // await gives the bye message, or null after 5000 ms; null fails here rather than later.
        assertNotNull(panel.await("bye", 5000));
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("已挂断", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doorHangingUpEndsTheCall() throws Exception {
        String phone = TestSupport.newUser().getPhone();
        panel = DoorPanel.call(phone);
        // Built straight from a room extra, skipping the notification path, so only the remote
        // hang-up is tested.
        MenJinYuyinActivity activity = answer(Robolectric.buildActivity(MenJinYuyinActivity.class,
                new Intent().putExtra("room", phone)).setup().get());
        panel.hangUp();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("已挂断", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answeringWhenTheDoorHasGoneShowsHungUp() {
        // Hung up while it still rings, the call screen closes.
        MenJinYuyinActivity declined = Robolectric.buildActivity(MenJinYuyinActivity.class,
                new Intent().putExtra("room", TestSupport.newPhone())).setup().get();
        TestSupport.click(declined.findViewById(R.id.txt_call_out));
        assertTrue(declined.isFinishing());
        // This room's phone was never dialed by a panel, so answering finds nobody and the screen
        // closes by itself.
        MenJinYuyinActivity activity = Robolectric.buildActivity(MenJinYuyinActivity.class,
                new Intent().putExtra("room", TestSupport.newPhone())).setup().get();
        activity.findViewById(R.id.txt_jieting).performClick();
        assertEquals("正在接听...", activity.txt_calling.getText().toString());
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());
    }
}
