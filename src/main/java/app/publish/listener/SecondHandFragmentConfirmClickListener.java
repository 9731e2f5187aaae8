/*
 * Passes debounced clicks on to the second-hand fragment: the base class filters out repeat taps,
 * then doClick calls the fragment's onViewClicked(View) with the tapped view.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.SecondHandFragment;
import com.sk.pritavex.module.publish.view.SecondHandFragment_ViewBinding;

/**
 * 功能：二手物品片段点击监听器类（第一套监听器）
 */
public class SecondHandFragmentConfirmClickListener extends DebouncingOnClickListener {
    /**
     * 二手物品片段绑定对象（持有当前引用）
     */
    public final SecondHandFragment_ViewBinding binding;

    /**
     * 二手物品片段实例（当前操作的Fragment）
     */
    public final SecondHandFragment fragment;

    /**
     * 构造方法
     * @param secondHandFragment_ViewBinding 二手物品片段绑定对象
     * @param secondHandFragment 二手物品片段实例
     */
    public SecondHandFragmentConfirmClickListener(SecondHandFragment_ViewBinding secondHandFragment_ViewBinding, SecondHandFragment secondHandFragment) {
        // The binding is stored but doClick never reads it; only the fragment is used.
        this.binding = secondHandFragment_ViewBinding;
        this.fragment = secondHandFragment;
    }

    /**
     * 点击事件处理（分发到Fragment的具体逻辑）
     * @param view 被点击的控件
     */
    @Override
    public void doClick(View view) {
        // Reached only when the base class's debounce lets this click through, so a quick second
        // tap does not call the fragment again.
        this.fragment.onViewClicked(view);
    }
}
