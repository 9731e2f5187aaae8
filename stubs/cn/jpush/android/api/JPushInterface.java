// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api). There is no JPush server here:
// init gives the device a registration id (random, kept in the app's preferences), the alias and the
// stopped flag are kept there too, and alias results go to the app's JPushMessageReceiver subclasses
// (found among the manifest's receivers) on the main thread. A test delivers a push with
// deliverMessage / deliverNotificationOpened, which broadcast the intents the JPush SDK would send to
// the app's receivers (none while push is stopped).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    /** Extras of the operation-result intents this stand-in hands to JPushMessageReceiver. */
    public static final String EXTRA_OPERATION = "cn.jpush.android.standin.OPERATION";
    public static final String OPERATION_ALIAS = "alias";
    public static final String OPERATION_TAGS = "tags";
    public static final String OPERATION_CHECK_TAG = "check_tag";
    public static final String OPERATION_MOBILE = "mobile";
    private static final String EXTRA_SEQUENCE = "cn.jpush.android.standin.SEQUENCE";
    private static final String EXTRA_ERROR = "cn.jpush.android.standin.ERROR";
    private static final String EXTRA_ALIAS = "cn.jpush.android.standin.ALIAS";

    private static final String PREFS = "jpush_standin";
    private static boolean debugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("registration_id", null) == null) {
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder id = new StringBuilder();
            for (byte b : bytes) {
                id.append(String.format("%02x", b));
            }
            prefs.edit().putString("registration_id", id.substring(0, 19)).apply();
        }
        prefs.edit().putBoolean("initialized", true).apply();
    }

    /** The device's registration id; empty before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        report(context, OPERATION_ALIAS, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        report(context, OPERATION_ALIAS, sequence, null);
    }

    public static void getAlias(Context context, int sequence) {
        report(context, OPERATION_ALIAS, sequence, prefs(context).getString("alias", null));
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    /** Hands an operation result to every JPushMessageReceiver subclass declared in the manifest. */
    private static void report(Context context, String operation, int sequence, String alias) {
        Context app = context.getApplicationContext();
        Intent result = new Intent()
                .putExtra(EXTRA_OPERATION, operation)
                .putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ERROR, 0)
                .putExtra(EXTRA_ALIAS, alias);
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return;
        }
        if (info.receivers == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (ActivityInfo receiver : info.receivers) {
            try {
                Class<?> cls = Class.forName(receiver.name, false, app.getClassLoader());
                if (JPushMessageReceiver.class.isAssignableFrom(cls)) {
                    JPushMessageReceiver r = (JPushMessageReceiver) cls.getDeclaredConstructor().newInstance();
                    main.post(() -> r.onReceive(app, result));
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // Not a class of this app's code: nothing to tell.
            }
        }
    }

    /** The JPushMessage an operation-result intent carries, or null for another intent. */
    public static JPushMessage operationResult(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_OPERATION)) {
            return null;
        }
        JPushMessage message = new JPushMessage();
        message.setSequence(intent.getIntExtra(EXTRA_SEQUENCE, 0));
        message.setErrorCode(intent.getIntExtra(EXTRA_ERROR, 0));
        message.setAlias(intent.getStringExtra(EXTRA_ALIAS));
        return message;
    }

    /**
     * For tests: delivers a custom message as the JPush SDK does (broadcast ACTION_MESSAGE_RECEIVED
     * to the app's receivers). Returns false, sending nothing, while push is stopped or before init.
     */
    public static boolean deliverMessage(Context context, String message, String extrasJson) {
        if (!canDeliver(context)) {
            return false;
        }
        context.sendBroadcast(pushIntent(context, ACTION_MESSAGE_RECEIVED)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXTRA, extrasJson)
                .putExtra(EXTRA_CONTENT_TYPE, "text"));
        return true;
    }

    /** For tests: as if the user opened a JPush notification (broadcast ACTION_NOTIFICATION_OPENED). */
    public static boolean deliverNotificationOpened(Context context, String title, String alert, String extrasJson) {
        if (!canDeliver(context)) {
            return false;
        }
        context.sendBroadcast(pushIntent(context, ACTION_NOTIFICATION_OPENED)
                .putExtra(EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(EXTRA_ALERT, alert)
                .putExtra(EXTRA_EXTRA, extrasJson)
                .putExtra(EXTRA_NOTIFICATION_ID, (int) (System.currentTimeMillis() & 0x7fffffff)));
        return true;
    }

    private static boolean canDeliver(Context context) {
        return prefs(context).getBoolean("initialized", false) && !isPushStopped(context);
    }

    private static Intent pushIntent(Context context, String action) {
        String pkg = context.getPackageName();
        return new Intent(action)
                .addCategory(pkg)
                .setPackage(pkg)
                .putExtra(EXTRA_MSG_ID, String.valueOf(System.nanoTime()))
                .putExtra(EXTRA_REGISTRATION_ID, getRegistrationID(context));
    }
}
