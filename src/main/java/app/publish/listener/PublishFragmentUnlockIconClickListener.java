/*
 * Sends taps on a view of the publish fragment to PublishFragment.onViewClicked. The debouncing
 * base class drops repeat taps that come in before it re-enables clicks.
 */
package app.publish.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sk.pritavex.module.publish.view.PublishFragment;
import com.sk.pritavex.module.publish.view.PublishFragment_ViewBinding;

/**
 * 功能：发布Fragment点击监听器类（第六套监听器，逻辑同PublishFragmentClickListener）
 */
public class PublishFragmentUnlockIconClickListener extends DebouncingOnClickListener {
    /**
     * 发布Fragment绑定对象（持有当前引用）
     */
    public final PublishFragment_ViewBinding binding;

    /**
     * 发布Fragment实例（当前操作的Fragment）
     */
    public final PublishFragment fragment;

    /**
     * 构造方法
     * @param publishFragment_ViewBinding 发布Fragment绑定对象
     * @param publishFragment 发布Fragment实例
     */
    public PublishFragmentUnlockIconClickListener(PublishFragment_ViewBinding publishFragment_ViewBinding, PublishFragment publishFragment) {
        // Both references are fixed at construction because the fields are final, so a listener
        // never switches to another fragment.
        this.binding = publishFragment_ViewBinding;
        this.fragment = publishFragment;
    }

    /**
     * 点击事件处理（分发到Fragment的具体逻辑）
     * @param view 被点击的控件
     */
    @Override
    public void doClick(View view) {
        // The fragment receives the exact View that was tapped, so its handler tells this control
        // apart from the other publish listeners by that view alone.
        this.fragment.onViewClicked(view);
    }
}
