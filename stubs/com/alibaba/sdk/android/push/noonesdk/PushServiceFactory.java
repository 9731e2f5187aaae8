// Stand-in for Aliyun Mobile Push (com.alibaba.sdk.android.push.noonesdk). There is no Aliyun server here: the service
// accepts every call and reports success; the device id is made once (random) and kept in the app's
// preferences, the bound account and channel state are kept in memory.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static final Service SERVICE = new Service();

    public static void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("aliyun_push_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        SERVICE.deviceId = id;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    static final class Service implements CloudPushService {
        volatile String deviceId;
        volatile boolean registered;
        volatile boolean channelOn = true;
        volatile String account;
        volatile int smallIcon;

        /**
         * Unlike the Aliyun SDK, which registers with its server and can answer onFailed later,
         * this always succeeds at once on the caller's thread, and it makes the device id itself
         * when init was not called first.
         */
        @Override
        public void register(Context context, CommonCallback callback) {
            if (deviceId == null) {
                init(context);
            }
            registered = true;
            if (callback != null) {
                callback.onSuccess("success");
            }
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            if (callback != null) {
                callback.onSuccess("success");
            }
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            account = null;
            if (callback != null) {
                callback.onSuccess("success");
            }
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            channelOn = true;
            if (callback != null) {
                callback.onSuccess("success");
            }
        }

        @Override
        public void turnOffPushChannel(CommonCallback callback) {
            channelOn = false;
            if (callback != null) {
                callback.onSuccess("success");
            }
        }

        @Override
        public void setNotificationSmallIcon(int iconId) {
            smallIcon = iconId;
        }
    }
}
