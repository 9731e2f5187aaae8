/*
 * Debounced click handler for the screen that edits the door-opening password. After the
 * ButterKnife base class filters out clicks that come too close together, doClick hands each
 * remaining click to the activity's onViewClicked. Both the binding and the activity are held as
 * final fields.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.MenjinEditOpenPassActivity;
import com.sk.pritavex.module.publish.view.MenjinEditOpenPassActivity_ViewBinding;

/**
 * 功能：门禁开门密码点击监听器（处理密码修改相关点击事件）
 */
public class MenjinEditOpenPassClickListener extends DebouncingOnClickListener {
    /**
     * 门禁开门密码Activity绑定对象（持有当前引用）
     */
    public final MenjinEditOpenPassActivity_ViewBinding binding;

    /**
     * 门禁开门密码Activity实例（当前操作的Activity）
     */
    public final MenjinEditOpenPassActivity activity;

    /**
     * 构造方法
     * @param menjinEditOpenPassActivity_ViewBinding 门禁开门密码Activity绑定对象
     * @param menjinEditOpenPassActivity 门禁开门密码Activity实例
     */
    public MenjinEditOpenPassClickListener(MenjinEditOpenPassActivity_ViewBinding menjinEditOpenPassActivity_ViewBinding, MenjinEditOpenPassActivity menjinEditOpenPassActivity) {
        this.binding = menjinEditOpenPassActivity_ViewBinding;
        this.activity = menjinEditOpenPassActivity;
    }

    /**
     * 点击事件处理（分发到Activity的具体逻辑）
     * @param view 被点击的控件
     */
    @Override
    public void doClick(View view) {
        // Every accepted click goes to the same onViewClicked regardless of which view was tapped.
        this.activity.onViewClicked();
    }
}
