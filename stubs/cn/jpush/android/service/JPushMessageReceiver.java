// Stand-in for the JPush SDK's JPushMessageReceiver (cn.jpush.android.service): a broadcast receiver
// to which JPushInterface reports the results of alias, tag and mobile-number operations.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Only intents carrying EXTRA_OPERATION reach a callback, picked by operation name; other intents,
 * such as delivered pushes, are ignored, and unoverridden callbacks do nothing.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JPushMessage message = JPushInterface.operationResult(intent);
        if (message == null || intent.getStringExtra(JPushInterface.EXTRA_OPERATION) == null) {
            return;
        }
        switch (intent.getStringExtra(JPushInterface.EXTRA_OPERATION)) {
            case JPushInterface.OPERATION_ALIAS:
                onAliasOperatorResult(context, message);
                break;
            case JPushInterface.OPERATION_TAGS:
                onTagOperatorResult(context, message);
                break;
            case JPushInterface.OPERATION_CHECK_TAG:
                onCheckTagOperatorResult(context, message);
                break;
            case JPushInterface.OPERATION_MOBILE:
                onMobileNumberOperatorResult(context, message);
                break;
            default:
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
