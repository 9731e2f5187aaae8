// Stand-in for Aliyun Mobile Push (com.alibaba.sdk.android.push.notification): keeps the custom notification styles by id.
package com.alibaba.sdk.android.push.notification;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CustomNotificationBuilder {
    private static final CustomNotificationBuilder INSTANCE = new CustomNotificationBuilder();
    private final Map<Integer, BasicCustomPushNotification> styles = new ConcurrentHashMap<>();

    public static CustomNotificationBuilder getInstance() {
        return INSTANCE;
    }

    /** Registers a style under a positive id; false for a bad id or no style. */
    public boolean setCustomNotification(int customNotificationId, BasicCustomPushNotification notification) {
        if (customNotificationId <= 0 || notification == null) {
            return false;
        }
        styles.put(customNotificationId, notification);
        return true;
    }

    public BasicCustomPushNotification getCustomNotification(int customNotificationId) {
        return styles.get(customNotificationId);
    }
}
