/*
 * Handles signalling and call events for an intercom call screen by reaching directly into the
 * activity's public fields. It logs every event. It ends the call by disconnecting the activity's
 * apprtc connection, toasting and finishing the activity in three cases: a message containing
 * "bye", the connection closing, or a status of CALL_NOROOM, CALL_HANGUP or CALL_BUSY. CALL_BEGIN
 * only hides the two call-progress labels.
 */
package app.publish.listener;

import android.view.View;

import com.sk.pritavex.module.publish.view.MenJinYuyinActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import garleno.interfaces.CallStatus;
import garleno.interfaces.StateListener;

/**
 * 门禁通话状态监听器（处理通话状态变化）
 */
public class MenJinYuyinStateListener implements StateListener {

    /**
     * 门禁通话Activity（持有当前引用）
     */
    public final MenJinYuyinActivity activity;

    /**
     * 构造方法
     * @param menJinYuyinActivity 门禁通话Activity
     */
    public MenJinYuyinStateListener(MenJinYuyinActivity menJinYuyinActivity) {
        this.activity = menJinYuyinActivity;
    }

    /**
     * 与服务器交互ws连接建立
     */
    @Override
    public void onWebSocketOpen() {
        LogUtils.d("onWebSocketOpen");
    }

    /**
     * 接受服务器收到的消息
     * @param s 消息内容
     */
    @Override
    public void onMessage(String s) {
        LogUtils.d("onMessage" + s);
        // This is a substring test, so any message that includes "bye" anywhere ends the call, not
        // just an exact "bye".
        if (s.contains("bye")) {
            this.activity.apprtc.disconnect();
            ToastUtils.showShort("已挂断");
            this.activity.finish();
        }
    }

    /**
     * 发生错误时回调
     * @param i 错误码
     */
    @Override
    public void onError(int i) {
        LogUtils.d("onError" + i);
    }

    /**
     * ws连接关闭
     */
    @Override
    public void onClose() {
        LogUtils.d("onClose");
        // The close path repeats the bye teardown: disconnect first, then toast, then finish the
        // activity.
        this.activity.apprtc.disconnect();
        ToastUtils.showShort("已挂断");
        this.activity.finish();
    }

    /**
     * 通话状态变化
     * @param callStatus 通话状态
     */
    @Override
    public void onStatusChange(CallStatus callStatus) {
        // Statuses are compared by enum constant name. Any status not listed here falls through to
        // the log line with no UI change.
        if (callStatus.name().equals("CALL_BEGIN")) {
            // Both call-progress labels are hidden and take no space.
            this.activity.txt_jieting.setVisibility(View.GONE);
            this.activity.txt_calling.setVisibility(View.GONE);
        } else if (callStatus.name().equals("CALL_NOROOM") || callStatus.name().equals("CALL_HANGUP")) {
            // NOROOM and HANGUP run the same teardown as BUSY below: hide the labels, disconnect,
            // toast, finish.
            this.activity.txt_jieting.setVisibility(View.GONE);
            this.activity.txt_calling.setVisibility(View.GONE);
            this.activity.apprtc.disconnect();
            ToastUtils.showShort("对方已挂断");
            this.activity.finish();
        } else if (callStatus.name().equals("CALL_BUSY")) {
            this.activity.txt_jieting.setVisibility(View.GONE);
            this.activity.txt_calling.setVisibility(View.GONE);
            this.activity.apprtc.disconnect();
            ToastUtils.showShort("对方已挂断");
            this.activity.finish();
        }
        // Every status is logged here, including those that have just finished the activity.
        LogUtils.d("onStatusChange" + callStatus.name());
    }

    /**
     * 记录日志
     * @param s 提示文本
     */
    @Override
    public void logAndToast(String s) {
        LogUtils.d("logAndToast" + s);
    }
}
