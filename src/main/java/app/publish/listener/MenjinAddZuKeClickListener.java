/*
 * Debounced click handler for the add-tenant screen. The ButterKnife base class suppresses rapid
 * repeat clicks and calls doClick for the rest, which passes each accepted click to the activity's
 * onViewClicked. The listener stores both the binding and the activity.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinAddZuKeActivity;
import com.sk.pritavex.module.publish.view.MenjinAddZuKeActivity_ViewBinding;

/**
 * 功能：门禁添加租客点击监听器
 */
public class MenjinAddZuKeClickListener extends DebouncingOnClickListener {
    /**
     * 门禁添加租客Activity绑定对象（持有当前引用）
     */
    public final MenjinAddZuKeActivity_ViewBinding binding;

    /**
     * 门禁添加租客Activity实例（当前操作的Activity）
     */
    public final MenjinAddZuKeActivity activity;

    /**
     * 构造方法
     * @param menjinAddZuKeActivity_ViewBinding 门禁添加租客Activity绑定对象
     * @param menjinAddZuKeActivity 门禁添加租客Activity实例
     */
    public MenjinAddZuKeClickListener(MenjinAddZuKeActivity_ViewBinding menjinAddZuKeActivity_ViewBinding, MenjinAddZuKeActivity menjinAddZuKeActivity) {
        this.binding = menjinAddZuKeActivity_ViewBinding;
        this.activity = menjinAddZuKeActivity;
    }

    /**
     * 点击事件处理（分发到Activity的具体逻辑）
     * @param view 被点击的控件
     */
    @Override
    public void doClick(View view) {
        // No check is made on which view was clicked, so all views wired to this listener share
        // one handler.
        this.activity.onViewClicked();
    }
}
