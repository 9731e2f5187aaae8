// Stands in for AndroidUtilCode 1.x (NetworkUtils), whose only published build needs AndroidX:
// the state of the active network (needs ACCESS_NETWORK_STATE) and a ping check.
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.io.IOException;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether an address answers a ping (blocks; call it off the main thread). */
    public static boolean isAvailableByPing() {
        try {
            Process process = new ProcessBuilder("ping", "-c", "1", "-w", "1", "223.5.5.5").redirectErrorStream(true).start();
            return process.waitFor() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** Whether the active network is a mobile (cellular) one. */
    public static boolean isMobileData() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** Whether the active network is a 4G (LTE) mobile one. */
    public static boolean is4G() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE
                && info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE;
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = activeNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Wi-Fi is on and the network answers a ping (blocks; call it off the main thread). */
    public static boolean isWifiAvailable() {
        WifiManager wm = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled() && isAvailableByPing();
    }
}
