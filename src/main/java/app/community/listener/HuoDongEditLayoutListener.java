/*
 * Measures the soft keyboard on the first global layout pass and sizes the activity's bottom menu
 * from it. The result goes into the static CommunityHuoDongEditActivity.KEYBOARD_HEIGHT, which is
 * applied even when no keyboard is detected. The listener then removes itself.
 */
package app.community.listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.sk.pritavex.App;
import com.sk.pritavex.module.communityUser.view.CommunityHuoDongEditActivity;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Field;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HuoDongEditLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CommunityHuoDongEditActivity activity;
    public final View rootView;

    public HuoDongEditLayoutListener(CommunityHuoDongEditActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int dd = rootView.getHeight();
        // For example, a root 2000 px tall with a visible frame of 1100 px gives 900 hidden px;
        // only a gap above 200 counts as a keyboard.
        int rootInvisibleHeight = dd - (r.bottom - r.top);
        if (rootInvisibleHeight > 200) {
            //获取状态栏高度
            int statusBarHeight = 0;
            // Reads the status bar height by reflection. On any failure, statusBarHeight stays 0
            // and the whole gap counts as keyboard.
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(o).toString());
                statusBarHeight = activity.getResources().getDimensionPixelSize(x);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            //键盘高度
            int keyBoardHeight = rootInvisibleHeight - statusBarHeight;
            if (keyBoardHeight > 0) {
                CommunityHuoDongEditActivity.KEYBOARD_HEIGHT = keyBoardHeight;
                LogUtils.d("键盘高度" + keyBoardHeight);
            }
        }
        //将键盘的高度赋给底栏的高
        ViewGroup.LayoutParams params = activity.llBottomMenu.getLayoutParams();
        // Menu height is the keyboard height less 60 dp; for example, 900 px minus 180 px at 3x
        // density gives 720 px.
        params.height = CommunityHuoDongEditActivity.KEYBOARD_HEIGHT - AutoSizeUtils.dp2px(App.getInstance(), 60);
        activity.llBottomMenu.setLayoutParams(params);
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
