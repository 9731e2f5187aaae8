package com.sk.pritavex.interaction;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.sk.pritavex.App;
import com.sk.pritavex.TestSupport;
import com.sk.pritavex.module.interaction.model.CreateQzInfo;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.main.view.MainFragment;

import org.robolectric.Robolectric;

import java.time.Duration;

import static com.sk.pritavex.TestSupport.api;
import static com.sk.pritavex.TestSupport.done;
import static org.robolectric.Shadows.shadowOf;

/** Users, friendships and circles for the interaction tests, made through the app's API client. */
final class Social {

    private Social() {
    }

    /** A registered user's phone (not logged in). */
    static String account() {
        return TestSupport.register(TestSupport.newPhone(), TestSupport.PASSWORD);
    }

    /**
     * Logs in as this phone; the chat client follows as the app's logout/login would (TestSupport's
     * login drops the chat client and the stored login first, as the app's logout does).
     */
    static LoginInfo as(String phone) {
        return TestSupport.logIn(phone, TestSupport.PASSWORD);
    }

    /** a asks b to be friends and b accepts (ends logged in as a). */
    static void befriend(String a, String b) {
        LoginInfo other = as(b);
        as(a);
        api().sendFriendRequest(other.getId(), "hello").blockingFirst();
        int aId = App.getInstance().getLoginInfo().getId();
        as(b);
        done(api().verifyFriend(aId, 1, "").blockingFirst());
        as(a);
    }

    /** Creates a circle of the logged-in user with these friends. */
    static CreateQzInfo circle(String name, int... uids) {
        Integer[] ids = new Integer[uids.length];
        for (int i = 0; i < uids.length; i++) ids[i] = uids[i];
        return api().createCircleQz(ids, name, "").blockingFirst().getData();
    }

    /** The main screen (which logs the chat client in), on the interaction tab. */
    static MainActivity interactionTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainFragment shell = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        shell.selectTab(MainFragment.INTERACTION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** The row at this position, laid out as on a phone screen. */
    static android.view.View row(RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + TestSupport.count(list));
        return holder.itemView;
    }

    /** The activity a click starts (the last one started while it ran). */
    static android.content.Intent starts(Runnable click) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click.run();
        TestSupport.idle();
        return lastStarted();
    }

    /** The activity started last (since the last click through starts). */
    static android.content.Intent lastStarted() {
        android.content.Intent last = TestSupport.lastStarted();
        if (last == null) throw new AssertionError("nothing started");
        return last;
    }
}
