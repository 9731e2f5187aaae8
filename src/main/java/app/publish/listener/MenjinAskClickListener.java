/*
 * Debounced click handler for the inquiry screen. Clicks that pass ButterKnife's debounce reach
 * doClick, which calls the activity's onViewClicked. The constructor records the binding and the
 * activity that the listener serves.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinAskActivity;
import com.sk.pritavex.module.publish.view.MenjinAskActivity_ViewBinding;

/**
 * 功能：门禁询问点击监听器（处理询问相关点击事件）
 */
public class MenjinAskClickListener extends DebouncingOnClickListener {
    /**
     * 门禁询问Activity绑定对象（持有当前引用）
     */
    public final MenjinAskActivity_ViewBinding binding;

    /**
     * 门禁询问Activity实例（当前操作的Activity）
     */
    public final MenjinAskActivity activity;

    /**
     * 构造方法
     * @param menjinAskActivity_ViewBinding 门禁询问Activity绑定对象
     * @param menjinAskActivity 门禁询问Activity实例
     */
    public MenjinAskClickListener(MenjinAskActivity_ViewBinding menjinAskActivity_ViewBinding, MenjinAskActivity menjinAskActivity) {
        this.binding = menjinAskActivity_ViewBinding;
        this.activity = menjinAskActivity;
    }

    /**
     * 点击事件处理（分发到Activity的具体逻辑）
     * @param view 被点击的控件
     */
    @Override
    public void doClick(View view) {
        // The view argument is unused here, so the activity handler cannot tell which view fired
        // the click.
        this.activity.onViewClicked();
    }
}
