/*
 * Runs the app from a plain main method by handing one Robolectric test method to JUnit, so the
 * app gets an Android environment without a device. main starts the Backend server, runs Host.run,
 * prints any failure traces, stops the server and exits with the test's outcome. Host.run resolves
 * the launcher from the package manager, then opens screen after screen with open, using
 * pageThrough when a screen starts nothing on its own. On MainActivity it clicks each bottom tab.
 * The two print methods write the visible fragments and a flat list of the view tree to standard
 * output.
 */
package com.sk.pritavex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.sk.pritavex.module.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app in its host, Robolectric. It starts the backend stand-in, takes
 * the launcher from the manifest, lets Robolectric create App (App.onCreate), opens the launcher,
 * follows each screen it starts until MainActivity, selects each tab there, and prints what every
 * screen shows. Usage (see README): mvn -B -q test-compile exec:java
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // Set before JUnitCore runs, so the Robolectric runner reads it when it loads the Android
        // framework jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // With no argument the port is 0; with args {"8080"} it is 8080. The returned port is the
        // one printed.
        int port = Backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in on 127.0.0.1:" + port);
        // Request.method runs only Host.run. The RobolectricTestRunner on Host gives that method
        // its Android environment, which main itself does not have.
        Result result = new JUnitCore().run(Request.method(Host.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Stopped before System.exit, which ends the JVM. The exit status is 0 only when run
        // passed, and 1 otherwise.
        Backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** What the host does: the Android system's part, and no more. */
    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void run() {
            // Limiting the intent to the app's own package lets resolveActivity pick the
            // manifest's MAIN/LAUNCHER activity. If there is none, info is null and the next line
            // throws.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            System.out.println("launcher: " + info.activityInfo.name);
            // setClassName changes launch itself and returns it, giving it the explicit component
            // that the loop's condition requires.
            Intent next = launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity activity = null;
            // At most six screens, so a chain that keeps starting screens still ends. The loop
            // also stops when nothing was started, or when the intent has no component, since open
            // could not build it.
            for (int i = 0; i < 6 && next != null && next.getComponent() != null; i++) {
                activity = open(next);
                if (activity instanceof MainActivity) {
                    break;
                }
                // getNextStartedActivity removes the intent from the queue. When the screen
                // started nothing by itself, pageThrough drives it as a user would.
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = pageThrough(activity);
                }
            }
            // If the chain ended on another screen, no tabs are tried and run returns normally.
            if (activity instanceof MainActivity) {
                BottomNavigationBar bar = activity.findViewById(R.id.bottom_navigation_bar);
                for (int tab = 0; tab < bar.tabs.size(); tab++) {
                    bar.tabs.get(tab).performClick();
                    // Advancing the looper clock one second lets the work the click posted run
                    // before the started-activity queue is read.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    Intent started = shadowOf(activity).getNextStartedActivity();
                    // An intent without a component is implicit and is only reported. One with a
                    // component is opened, while activity stays MainActivity, so the next tab is
                    // still clicked there.
                    if (started != null && started.getComponent() == null) {
                        System.out.println("tab " + tab + " asks the system for " + started.getAction());
                    } else if (started != null) {
                        System.out.println("tab " + tab + " starts " + started.getComponent().getClassName());
                        open(started);
                    } else {
                        System.out.println("tab " + tab + ":");
                        print(activity);
                    }
                }
            }
        }

        /**
         * A screen that waits for the user, such as the first-run guide: pages through its pager as
         * a user swipes, then taps the button on the last page.
         */
        private static Intent pageThrough(Activity activity) {
            // Finds the first shown ViewPager under the decor view. Without one, or without an
            // adapter, null ends run's loop.
            ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
            if (pager == null || pager.getAdapter() == null) {
                return null;
            }
            // Starts at 1 because open already printed page 0. With a count of 3 it moves to 1,
            // then 2, leaving the last page current.
            for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                System.out.println("  page " + page + ":");
                print(activity);
            }
            // Searched under the pager only: the first shown Button in depth-first child order.
            Button button = find(pager, Button.class);
            if (button == null) {
                return null;
            }
            System.out.println("  tap " + button.getText());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Whatever the tap started, or null, which ends run's loop.
            return shadowOf(activity).getNextStartedActivity();
        }

        private static <T extends View> T find(View view, Class<T> type) {
            // isShown also needs every ancestor visible and attached. A hidden match is passed
            // over, and its children are still searched.
            if (type.isInstance(view) && view.isShown()) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    T found = find(((ViewGroup) view).getChildAt(i), type);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static Activity open(Intent intent) {
            Class<? extends Activity> type;
            try {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // setup takes the activity through create, start and resume. Five seconds of looper
            // time then lets its delayed work, such as a timed jump to the next screen, happen
            // before printing and before run reads the queue.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Activity activity = controller.get();
            System.out.println("== " + type.getSimpleName());
            print(activity);
            return activity;
        }

        private static void print(Activity activity) {
            if (activity instanceof FragmentActivity) {
                // Only the activity's own fragment manager is read; child fragments are not
                // listed.
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (fragment.isVisible()) {
                        System.out.println("  fragment " + fragment.getClass().getSimpleName());
                    }
                }
            }
            print(activity.getWindow().getDecorView(), "  ");
        }

        private static void print(View view, String indent) {
            // A view that is invisible or gone is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = "";
            // Ids of 0 or below, such as NO_ID (-1), skip the lookup. An id with no resource entry
            // throws NotFoundException and stays unnamed.
            if (view.getId() > 0) {
                try {
                    id = " #" + view.getResources().getResourceEntryName(view.getId());
                } catch (Resources.NotFoundException e) {
                    id = "";
                }
            }
            // A TextView with text prints its text. Other leaves print only when they have an id,
            // and groups print nothing for themselves.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText());
            } else if (!id.isEmpty() && !(view instanceof ViewGroup)) {
                System.out.println(indent + view.getClass().getSimpleName() + id);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Children keep the same indent, so the output is a flat list rather than a
                    // tree.
                    print(group.getChildAt(i), indent);
                }
            }
        }
    }
}
