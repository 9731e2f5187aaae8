/*
 * Folds every incoming chat message into a single status-bar notification. Each notify call bumps
 * the message count and adds the sender to a set. It builds defaults from the app's label, icon
 * and launch intent, lets the provider replace any of them, and posts under the fixed NOTIFY_ID so
 * the newest build replaces the last one. Both public methods are synchronized because they share
 * the count and the sender set; reset sets both back to zero and removes the notification.
 */
package com.sk.pritavex.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * Status-bar notifications for new chat messages. Texts, icon and the screen a tap opens come
 * from the EaseNotificationInfoProvider when one is set; the notification counts the messages
 * and senders seen since the last reset.
 */
public class EaseNotifier {

    /**
     * Each method may decline: a null or empty title, null texts, icon 0 or a null intent keeps
     * the built-in value.
     */
    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    public static final String CHANNEL_ID = "chat_message";
    public static final int NOTIFY_ID = 341;

    public final Context appContext;
    public final NotificationManager notificationManager;
    public EaseNotificationInfoProvider notificationInfoProvider;
    public final Set<String> fromUsers = new HashSet<>();
    /**
     * Grows by one per notify call until reset; fromUsers holds distinct senders, so a repeat
     * sender leaves its size unchanged.
     */
    public int notificationNum = 0;

    public EaseNotifier(Context context) {
        appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android O on; creating a channel again with an id that already
        // exists does not make a second one, so each new notifier can call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        notificationInfoProvider = provider;
    }

    public synchronized void notify(EMMessage message) {
        notificationNum++;
        fromUsers.add(message.getFrom());

        String appName = appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
        String title = appName;
        // With three messages from two senders since the last reset, this reads as 2 contacts
        // having sent 3 messages.
        String content = fromUsers.size() + "个联系人发来" + notificationNum + "条消息";
        String ticker = content;
        int smallIcon = appContext.getApplicationInfo().icon;
        Intent launchIntent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());

        EaseNotificationInfoProvider provider = notificationInfoProvider;
        if (provider != null) {
            String customTitle = provider.getTitle(message);
            // An empty custom title is ignored, while the other texts are skipped only when null,
            // so an empty latest or displayed text does replace the default.
            if (!TextUtils.isEmpty(customTitle)) {
                title = customTitle;
            }
            String latest = provider.getLatestText(message, fromUsers.size(), notificationNum);
            if (latest != null) {
                content = latest;
            }
            String displayed = provider.getDisplayedText(message);
            if (displayed != null) {
                ticker = displayed;
            }
            int icon = provider.getSmallIcon(message);
            if (icon != 0) {
                smallIcon = icon;
            }
            Intent intent = provider.getLaunchIntent(message);
            if (intent != null) {
                launchIntent = intent;
            }
        }
        // When there is neither a provider intent nor a launchable activity, an empty intent still
        // lets the notification be built.
        if (launchIntent == null) {
            launchIntent = new Intent();
        }
        // The application context has no task of its own, so the activity start needs a new task.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT makes the single pending intent carry the newest launch intent's
        // extras; newer Android versions require FLAG_IMMUTABLE or its mutable counterpart.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, NOTIFY_ID, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    /**
     * Clears the counts and the shown notification.
     */
    public synchronized void reset() {
        notificationNum = 0;
        fromUsers.clear();
        notificationManager.cancel(NOTIFY_ID);
    }
}
