// Stand-in for Aliyun Mobile Push's Huawei vendor channel (com.alibaba.sdk.android.push.huawei): there is no vendor
// push service here, so registering only records that it was asked for.
package com.alibaba.sdk.android.push.huawei;

import android.content.Context;

public class HuaWeiRegister {
    private static volatile boolean registered;

    public static void register(Context context) {
        registered = true;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
