/*
 * Debounced click handler for the add-repair screen. ButterKnife's DebouncingOnClickListener drops
 * a click that arrives too soon after the previous one and otherwise calls doClick, which here
 * forwards to the activity's single onViewClicked handler. The binding is kept alongside the
 * activity.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinAddRepairActivity;
import com.sk.pritavex.module.publish.view.MenjinAddRepairActivity_ViewBinding;

/**
 * 功能：门禁添加报修页面点击监听器
 */
public class MenjinAddRepairClickListener extends DebouncingOnClickListener {
    /**
     * 门禁添加报修Activity绑定对象（持有当前引用）
     */
    public final MenjinAddRepairActivity_ViewBinding binding;

    /**
     * 门禁添加报修Activity实例（当前操作的Activity）
     */
    public final MenjinAddRepairActivity activity;

    /**
     * 构造方法
     * @param menjinAddRepairActivity_ViewBinding 门禁添加报修Activity绑定对象
     * @param menjinAddRepairActivity 门禁添加报修Activity实例
     */
    public MenjinAddRepairClickListener(MenjinAddRepairActivity_ViewBinding menjinAddRepairActivity_ViewBinding, MenjinAddRepairActivity menjinAddRepairActivity) {
        this.binding = menjinAddRepairActivity_ViewBinding;
        this.activity = menjinAddRepairActivity;
    }

    /**
     * 点击事件处理（分发到Activity的具体逻辑）
     * @param view 被点击的控件
     */
    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so every view this listener is set on triggers the same
        // activity handler.
        this.activity.onViewClicked();
    }
}
