/*
 * Countdown for the SMS code button: each tick shows prefix plus the remaining seconds and
 * disables clicks. On finish, type 1 restores the code label and makes the view clickable again.
 * Any other type clears the text and calls finishListener, so setOnFinishListener must be called
 * first in that mode.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.sk.pritavex.R;

// 倒计时  N 秒之内不能再次获取验证码
public class SmsCountDownTimer extends CountDownTimer {

    public OnFinishListener finishListener;

    public interface OnFinishListener {
        void onFinished();
    }

    public TextView textView;

    public SmsCountDownTimer(TextView view, long millisInFuture, long countDownInterval) {
        // 表示的是总时间以及间隔时间
        super(millisInFuture, countDownInterval);
        textView = view;
    }

    // 前缀
    public String prefix = "";

    // 设为 2 表示倒计时结束后,打开监听
    public int type = 1;

    public void setPrefix(String info) {
        prefix = info;
    }

    public void setType(int t) {
        type = t;
    }

    public void setOnFinishListener(OnFinishListener l) {
        finishListener = l;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long l) {
        // 计时过程显示
        Log.e("Tag", "millisUntilFinished=" + l);
        // Rounds to whole seconds and subtracts one; 59990ms gives round(59.99) = 60, minus 1, so
        // "59s" is shown.
        long leftTim = Math.round(l / 1000.0) - 1;
        int tims = (int) leftTim;
        textView.setText(prefix + tims + "s");
        textView.setClickable(false);
    }

    @Override
    public void onFinish() {
        // 计时完毕的方法
        Log.e("Tag", "倒计时完成");
        //重新给Button设置文字
        if (type == 1) {
            textView.setText(R.string.s_sms_code);
            textView.setClickable(true);
        } else {
            textView.setText("");
            // This branch leaves the view unclickable and throws if no listener has been set.
            finishListener.onFinished();
        }

    }
}
