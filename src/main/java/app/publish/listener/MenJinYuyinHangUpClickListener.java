/*
 * Sends taps on a view of the door-access call screen to MenJinYuyinActivity.onViewClicked. The
 * debouncing base class lets only the first of several quick taps through to doClick.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenJinYuyinActivity;
import com.sk.pritavex.module.publish.view.MenJinYuyinActivity_ViewBinding;

/**
 * 门禁通话页面点击监听器
 */
public class MenJinYuyinHangUpClickListener extends DebouncingOnClickListener {
    /**
     * 门禁通话页面绑定类
     */
    public final MenJinYuyinActivity_ViewBinding binding;

    /**
     * 门禁通话Activity
     */
    public final MenJinYuyinActivity activity;

    /**
     * 构造方法
     * @param menJinYuyinActivity_ViewBinding 门禁通话页面绑定类
     * @param menJinYuyinActivity 门禁通话Activity
     */
    public MenJinYuyinHangUpClickListener(MenJinYuyinActivity_ViewBinding menJinYuyinActivity_ViewBinding, MenJinYuyinActivity menJinYuyinActivity) {
        // Both references come from the caller and are fixed for the listener's lifetime, because
        // the fields are final.
        this.binding = menJinYuyinActivity_ViewBinding;
        this.activity = menJinYuyinActivity;
    }

    /**
     * 点击事件
     * @param view 点击的View
     */
    @Override
    public void doClick(View view) {
        // The activity gets the tapped View itself, which is how its one handler can serve several
        // listeners.
        this.activity.onViewClicked(view);
    }
}
