package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenJinYuyinActivity;
import com.sk.pritavex.module.publish.view.MenJinYuyinActivity_ViewBinding;

/**
 * 门禁通话页面点击监听器
 */
public class MenJinYuyinOpenDoorClickListener extends DebouncingOnClickListener {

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
    public MenJinYuyinOpenDoorClickListener(MenJinYuyinActivity_ViewBinding menJinYuyinActivity_ViewBinding, MenJinYuyinActivity menJinYuyinActivity) {
        // Same as MenJinYuyinHangUpClickListener. The binding is stored but not read.
        this.binding = menJinYuyinActivity_ViewBinding;
        this.activity = menJinYuyinActivity;
    }

    /**
     * 点击事件
     * @param view 点击的View
     */
    @Override
    public void doClick(View view) {
        // Goes to the same onViewClicked(View) as the first listener, which branches on the
        // control. Only debounced clicks reach this point.
        this.activity.onViewClicked(view);
    }
}
