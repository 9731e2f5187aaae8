/*
 * Touch handler that drags a video player around a FrameLayout by changing its left and top
 * margins. On press it records the raw touch point and the gap between that point and the player's
 * current margins; each move sets the margins to the touch point minus that gap, clamps them to
 * 0..maxMarginLeft and 0..maxMarginTop, and applies them. The player's layout params must be
 * FrameLayout.LayoutParams, otherwise the cast throws.
 */
package view.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class DragTouchListener implements View.OnTouchListener {
    public int downRawX;//触点按下 原始坐标X
    public int downRawY;//触点按下 原始坐标y
    public int offsetX;//初始坐标X轴偏差
    public int offsetY;//初始坐标Y轴偏差
    public int maxMarginLeft;//左右滑动的边界，手机通常是父控件的宽度
    public int maxMarginTop;//手机通常是父控件的高度
    public GSYBaseVideoPlayer player;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxMarginLeft, int maxMarginTop) {
        this.maxMarginLeft = maxMarginLeft;
        this.maxMarginTop = maxMarginTop;
        this.player = player;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen coordinates keep the offset stable while the player moves under the finger.
        int curX = (int) event.getRawX();
        int curY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //记录按下的点
                this.downRawX = curX;
                this.downRawY = curY;
                //获取初始坐标偏差
                FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: a press at x=300 on a player with leftMargin 100 gives offsetX 200; a
                // move to x=350 then sets leftMargin to 150.
                offsetX = curX - (mParams.leftMargin);
                offsetY = curY - (mParams.topMargin);
                break;
            case MotionEvent.ACTION_MOVE:
                //更新小窗口的布局
                FrameLayout.LayoutParams ml = (FrameLayout.LayoutParams) player.getLayoutParams();
                ml.leftMargin = curX - offsetX;
                ml.topMargin = curY - offsetY;

                if (ml.leftMargin >= maxMarginLeft) {
                    //不能让窗口超出平板的 左边界，和右边界
                    ml.leftMargin = maxMarginLeft;
                }
                if (ml.topMargin >= maxMarginTop) {
                    //不能让窗口超出平板的 上边界和下边界
                    ml.topMargin = maxMarginTop;
                }

                // The zero clamps run after the upper ones, so a negative maximum still ends at 0.
                if (ml.leftMargin <= 0) {
                    //不能让窗口超出平板的 左边界，和右边界
                    ml.leftMargin = 0;
                }
                if (ml.topMargin <= 0) {
                    //不能让窗口超出平板的 上边界和下边界
                    ml.topMargin = 0;
                }
                player.setLayoutParams(ml);
                break;
            case MotionEvent.ACTION_UP:
                // A release within 5 pixels of the press on both axes is not consumed, so the
                // player can still treat it as a tap; a longer drag returns true.
                if (Math.abs(downRawY - curY) < 5 && Math.abs(downRawX - curX) < 5) {
                    return false;
                }

                return true;
        }
        // Down, move and any other action reach this point unconsumed.
        return false;
    }
}
