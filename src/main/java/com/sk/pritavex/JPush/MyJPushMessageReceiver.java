/*
 * Logs the push SDK's results for alias, tag, tag-check and mobile-number operations. Each of the
 * four overrides writes a debug line naming its callback and then passes the same context and
 * message to the superclass.
 */
package com.sk.pritavex.JPush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;

/**
 * 对推送操作结果进行监听，如执行别名、标签等操作结果的响应
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * 设置别名操作的结果
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.d("onAliasOperatorResult");
        // Calling the superclass after the log keeps whatever default handling the base receiver
        // does. Only the callback name is logged; the result inside jPushMessage is not read.
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 设置标签结果
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.d("onTagOperatorResult");
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 检测标签操作结果
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.d("onCheckTagOperatorResult");
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 设置手机号码操作的结果
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.d("onMobileNumberOperatorResult");
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
