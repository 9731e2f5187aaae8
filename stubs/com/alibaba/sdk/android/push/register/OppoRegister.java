// Stand-in for Aliyun Mobile Push's Oppo vendor channel (com.alibaba.sdk.android.push.register): there is no vendor
// push service here, so registering only records that it was asked for.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class OppoRegister {
    private static volatile boolean registered;

    public static void register(Context context, String appKey, String appSecret) {
        registered = true;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
