// Stand-in for the Hyphenate (Easemob) IM SDK: which vendor push channels the IM client may use; only recorded here.
package com.hyphenate.push;

import android.content.Context;

/**
 * Only records push settings: the Builder keeps the Context without using it, and build copies the
 * chosen vendor keys and flags into fields that never change afterwards. Nothing in this stub
 * starts a push channel.
 */
public class EMPushConfig {
    private final String miAppId, miAppKey, oppoAppKey, oppoAppSecret, fcmSenderId;
    private final boolean hwPush, vivoPush;

    private EMPushConfig(Builder b) {
        miAppId = b.miAppId;
        miAppKey = b.miAppKey;
        oppoAppKey = b.oppoAppKey;
        oppoAppSecret = b.oppoAppSecret;
        fcmSenderId = b.fcmSenderId;
        hwPush = b.hwPush;
        vivoPush = b.vivoPush;
    }

    public String getMiAppId() {
        return miAppId;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public String getOppoAppSecret() {
        return oppoAppSecret;
    }

    public String getFcmSenderId() {
        return fcmSenderId;
    }

    public boolean isHwPushEnabled() {
        return hwPush;
    }

    public boolean isVivoPushEnabled() {
        return vivoPush;
    }

    public static class Builder {
        private final Context context;
        private String miAppId, miAppKey, oppoAppKey, oppoAppSecret, fcmSenderId;
        private boolean hwPush, vivoPush;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            return this;
        }

        public Builder enableHWPush() {
            hwPush = true;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            oppoAppKey = appKey;
            oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableVivoPush() {
            vivoPush = true;
            return this;
        }

        public Builder enableFCM(String senderId) {
            fcmSenderId = senderId;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
