// Stand-in for Aliyun Mobile Push's Vivo vendor channel (com.alibaba.sdk.android.push.register): there is no vendor
// push service here, so registering only records that it was asked for.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class VivoRegister {
    private static volatile boolean registered;

    public static void register(Context context) {
        registered = true;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
