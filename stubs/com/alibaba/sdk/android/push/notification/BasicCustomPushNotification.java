// Stand-in for Aliyun Mobile Push (com.alibaba.sdk.android.push.notification): a custom notification style.
package com.alibaba.sdk.android.push.notification;

/**
 * Only stores settings: a new style builds in the foreground and reminds with sound
 * (REMIND_TYPE_SOUND), with the other fields false or zero until set.
 */
public class BasicCustomPushNotification {
    public static final int REMIND_TYPE_SILENT = 0;
    public static final int REMIND_TYPE_VIBRATE = 1;
    public static final int REMIND_TYPE_SOUND = 2;
    public static final int REMIND_TYPE_VIBRATE_AND_SOUND = 3;

    private boolean serverOptionFirst;
    private boolean buildWhenAppInForeground = true;
    private int remindType = REMIND_TYPE_SOUND;
    private int notificationFlags;
    private int statusBarDrawable;

    public boolean isServerOptionFirst() {
        return serverOptionFirst;
    }

    public void setServerOptionFirst(boolean serverOptionFirst) {
        this.serverOptionFirst = serverOptionFirst;
    }

    public boolean isBuildWhenAppInForeground() {
        return buildWhenAppInForeground;
    }

    public void setBuildWhenAppInForeground(boolean value) {
        buildWhenAppInForeground = value;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public int getNotificationFlags() {
        return notificationFlags;
    }

    public void setNotificationFlags(int notificationFlags) {
        this.notificationFlags = notificationFlags;
    }

    public int getStatusBarDrawable() {
        return statusBarDrawable;
    }

    public void setStatusBarDrawable(int statusBarDrawable) {
        this.statusBarDrawable = statusBarDrawable;
    }
}
