package com.sk.pritavex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;

public class NetBroadcastReceiver extends BroadcastReceiver {
    public interface NetworkStateListener {
        void onNetworkStateChanged(int netMobile);
    }

    public NetworkStateListener networkStateListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // The result is -1 if the ping fails or neither f() nor h() holds. If both hold, h() wins because it is
            // checked last.
            int netWorkState = -1;
            if (!NetworkUtils.isAvailableByPing()) {
                netWorkState=-1;
            } else {
                if (NetworkUtils.isMobileData()) {
                    netWorkState=0;
                }
                if (NetworkUtils.isWifiConnected()) {
                    netWorkState=1;
                }
            }
            // networkStateListener must be assigned before the first broadcast arrives.
            networkStateListener.onNetworkStateChanged(netWorkState);
        }
    }


}
