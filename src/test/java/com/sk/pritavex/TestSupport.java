package com.sk.pritavex;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.sk.pritavex.http.response.ApiResponse;
import com.sk.pritavex.http.response.BaseResponse;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.login.view.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.network.api.ApiClient;
import io.reactivex.Flowable;
import app.source.core.data.cache.DataCache;
import server.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the backend stand-in, waiting for the app's background calls, users made
 * and logged in through the app's own screens, and the small UI steps every part's tests take.
 */
public final class TestSupport {

    /** The password the tests' users register with (passwords are at most 8 characters). */
    public static final String PASSWORD = "pass1234";

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in once (the app reads its address when it first builds Retrofit),
     * re-arms clicks, and forgets the folders FileProvider and DataCache resolved for an earlier test.
     */
    public static synchronized void startBackend() {
        rearmClicks();
        try {
            // FileProvider keeps the first test's folders; each test has new ones.
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            Field cache = DataCache.class.getDeclaredField("instance");
            cache.setAccessible(true);
            cache.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (!started) {
            try {
                Backend.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            started = true;
        }
    }

    private static boolean started;

    /**
     * Re-arms ButterKnife's click debounce: it re-enables clicks from a runnable posted through
     * the clicked view, which never runs when the view is detached or the test ends first.
     */
    public static void rearmClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A phone number no other test uses. */
    public static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    /** Runs the main looper and lets background calls finish until done holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a user through the app's API client with the SMS code the backend sent. */
    public static String register(String phone, String password) {
        startBackend();
        App.getAppComponent().getApiComponent().sendSmsCode(phone).blockingFirst();
        ApiResponse<LoginInfo> answer = App.getAppComponent().getApiComponent()
                .registerUser(phone, Backend.lastSmsCode(phone), password, "", "115.86", "28.68", "南昌市", "")
                .blockingFirst();
        if (!answer.isSuccess()) {
            throw new AssertionError("register: " + answer.getMsg());
        }
        return phone;
    }

    /** Logs in through the login screen, by phone and password, and returns the stored login. */
    public static LoginInfo logIn(String phone, String password) {
        startBackend();
        // As after a logout: nobody stays signed in to the chat server or in the local store.
        EMClient.getInstance().logout(true);
        App.getAppComponent().getLocalStore().clearLoginInfo();
        App.getInstance().loginInfo = null;
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.phone_et)).setText(phone);
        ((TextView) activity.findViewById(R.id.code_et)).setText(password);
        ((android.widget.CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.login_tv).performClick();
        waitFor(() -> {
            LoginInfo stored = App.getAppComponent().getLocalStore().getLoginInfo();
            return stored != null && phone.equals(stored.phone);
        });
        return App.getInstance().getLoginInfo();
    }

    /** A new user, registered and logged in (passwords are at most 8 characters). */
    public static LoginInfo newUser() {
        String phone = newPhone();
        register(phone, PASSWORD);
        return logIn(phone, PASSWORD);
    }

    /**
     * Logs in as a phone the seed data knows (stubs/server/seed.json), registering it with
     * {@link #PASSWORD} the first time this JVM uses it.
     */
    public static LoginInfo logInSeeded(String phone) {
        try {
            register(phone, PASSWORD);
        } catch (AssertionError alreadyRegistered) {
            // an earlier test of this run registered it
        }
        return logIn(phone, PASSWORD);
    }

    /**
     * A new user, registered and logged in through the app's API client (not the login screen)
     * from the city named; the app holds it as the logged-in user.
     */
    public static LoginInfo newUserThroughApi(String cityName) {
        String phone = register(newPhone(), PASSWORD);
        LoginInfo user = ok(api().loginUser(phone, "", "115.86", "28.68", PASSWORD, cityName, "pwd", "").blockingFirst());
        App.getInstance().setLoginInfo(user);
        return user;
    }

    /** Runs calls that may log another user in, then puts back the user login the app had before. */
    public static <T> T keepingLogin(Supplier<T> calls) {
        LoginInfo before = App.getInstance().loginInfo;
        try {
            return calls.get();
        } finally {
            App.getInstance().setLoginInfo(before);
        }
    }

    /** Runs API calls signed as another user, while the app stays logged in as it is. */
    public static void asUser(LoginInfo other, Runnable calls) {
        keepingLogin(() -> {
            App.getInstance().setLoginInfo(other);
            calls.run();
            return null;
        });
    }

    /** The app's API client (its calls are signed as whoever the app holds as logged in). */
    public static ApiClient api() {
        return App.getAppComponent().getApiComponent();
    }

    /** The data of a successful answer; fails with the server's message otherwise. */
    public static <T> T ok(ApiResponse<T> answer) {
        if (!answer.isSuccess()) {
            throw new AssertionError(answer.getMsg());
        }
        return answer.getData();
    }

    /** The data of a call's successful answer; fails with the server's message otherwise. */
    public static <T> T ok(Flowable<ApiResponse<T>> call) {
        return ok(call.blockingFirst());
    }

    /** Fails with the server's message unless the answer is a success. */
    public static void done(BaseResponse answer) {
        if (!answer.isSuccess()) {
            throw new AssertionError(answer.getMsg());
        }
    }

    /** Location on and allowed, as on a phone whose owner lets the app locate it (and store files). */
    public static void allowLocation() {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lays a list out at a phone screen's size (1080 by 1920), so its rows have views. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Lets the main looper run what is posted now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A tap, then the main thread runs what it posted (toasts, ButterKnife's click debounce reset). */
    public static void click(View view) {
        if (view == null) throw new AssertionError("no view to click");
        view.performClick();
        idle();
    }

    /** A finger's tap at the view's centre on screen (down and up through its window), then the main thread runs. */
    public static void touch(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(shown)) throw new AssertionError("not on screen");
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent tap = android.view.MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            tap.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            view.getRootView().dispatchTouchEvent(tap);
        }
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the toast text and returns it. */
    public static String toast(String expected) {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Waits until the app starts a screen of this class and returns its intent; the screens
     * started before it are passed over (Robolectric keeps one queue for the whole app).
     */
    public static Intent started(Class<?> screen) {
        Intent[] found = {null};
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()))) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = next;
            return next != null;
        });
        return found[0];
    }

    /** The last activity the app started since the previous call (null if none). */
    public static Intent lastStarted() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    /** Opens the activity an intent names, as the system would, and lets it load. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The first fragment of a type in an activity, however deeply nested (null if none). */
    public static <T> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    /** The first fragment of a type among these, looking into their child fragments too. */
    public static <T> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The fragment a one-page screen hosts in its container. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T hosted(Activity screen) {
        return (T) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The first view under root showing exactly this text (null if none). */
    public static View withText(View root, String text) {
        return find(root, text, true);
    }

    /** The first view under root whose text contains this text (null if none). */
    public static View containing(View root, String text) {
        return find(root, text, false);
    }

    private static View find(View root, String text, boolean exactly) {
        if (root instanceof TextView) {
            CharSequence shown = ((TextView) root).getText();
            if (exactly ? text.contentEquals(shown) : shown.toString().contains(text)) return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, exactly);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The rows a list's adapter has (0 without one). */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
